package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

/**
 * Callback of action in [Emitter557Observer]
 *
 * @property observerLocal reference to [Emitter557Observer.observer], cleared after action returns
 */
class Emitter557ObserverCallback(
    private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // Null once action has returned for this value, so the result is then dropped without
        // error.
        observerLocal.element?.invoke(result)
    }
}
