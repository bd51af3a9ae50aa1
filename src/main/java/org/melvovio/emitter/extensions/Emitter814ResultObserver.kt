/*
 * Forwards each result to the observer in a shared holder, dropping results once the holder is
 * null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class Emitter814ResultObserver<O>(
    private val observerLocal: Ref.ObjectRef<((O) -> Unit)?>,
) : (O) -> Unit {
    override fun invoke(result: O) {
        observerLocal.element?.invoke(result)
    }
}
