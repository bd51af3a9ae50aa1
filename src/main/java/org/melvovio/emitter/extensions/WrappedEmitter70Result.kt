/*
 * Forwards each result to the observer in the shared holder, or drops it once cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrappedEmitter70Result<R>(
    private val observerLocal: Ref.ObjectRef<((R) -> Unit)?>,
) : (R) -> Unit {
    override fun invoke(result: R) {
        observerLocal.element?.invoke(result)
    }
}
