/*
 * Forwards values to the observer in the shared reference, and drops them once that reference is
 * null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class MinCombineForwarder<T>(
    private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>
) : (T) -> Unit {

    override fun invoke(result: T) {
        observerLocal.element?.invoke(result)
    }
}
