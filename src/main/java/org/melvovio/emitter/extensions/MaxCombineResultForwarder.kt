/*
 * Forwards each maximum to the observer in the shared reference, and skips it once the reference
 * is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class MaxCombineResultForwarder<T : Comparable<T>>(
    private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>
) : (T) -> Unit {

    override fun invoke(result: T) {
        observerLocal.element?.invoke(result)
    }
}
