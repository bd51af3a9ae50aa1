/*
 * Delivers a result to the observer in the holder; once the holder is null, the result is ignored.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionEmitter82Result<O>(
    private val observerLocal: Ref.ObjectRef<((O) -> Unit)?>,
): (O) -> Unit {

    override fun invoke(result: O) {
        observerLocal.element?.invoke(result)
    }
}
