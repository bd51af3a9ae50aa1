/*
 * Passes each result to whichever function the shared reference holds at call time; a null holder
 * skips the call.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ResultForwarder1118<R>(
    private val observerLocal: Ref.ObjectRef<((R) -> Unit)?>,
) : (R) -> Unit {

    override fun invoke(result: R) {
        this@ResultForwarder1118.observerLocal.element?.invoke(result)
    }
}
