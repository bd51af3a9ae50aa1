/*
 * Forwards a result to the observer in the shared holder, and drops it once that holder is
 * cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionEmitter814Result<O>(
    private val observerLocal: Ref.ObjectRef<((O) -> Unit)?>,
): (O) -> Unit {

    override fun invoke(result: O) {
        observerLocal.element?.invoke(result)
    }
}
