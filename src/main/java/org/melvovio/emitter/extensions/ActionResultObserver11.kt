package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

/**
 * `onResult` callback handed to [ActionEmitter11.action] by [ActionObserver11].
 * Forwards to the observer held in [observerLocal]; once the slot has been
 * cleared after the action call returned, invocations are ignored.
 */
internal class ActionResultObserver11<R>(
    private val observerLocal: Ref.ObjectRef<((R) -> Unit)?>,
) : (R) -> Unit {

    /**
     * The slot is read on every call, so clearing it also silences references captured earlier.
     */
    override fun invoke(result: R) {
        observerLocal.element?.invoke(result)
    }
}
