/*
 * Forwards each result to the observer currently in the shared slot, or does nothing if the slot
 * is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionResultForwarder3<O>(
    private val observerLocal: Ref.ObjectRef<((O) -> Unit)?>,
) : (O) -> Unit {

    override fun invoke(result: O) {
        observerLocal.element?.invoke(result)
    }
}
