package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

/**
 * Special observer of source [Emitter]
 * Apply source value to action to get result and pass result to observer
 * Observer is removed after action returns, so later callback calls are ignored
 *
 * @property action action to be applied to source value and callback
 * @property observer observer of what should be produced
 */
class Emitter556Observer(
    private val observer: (Any?) -> Unit,
    private val action: Any?.((Any?) -> Unit) -> Unit,
): (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A new reference for every source value, so clearing it after one value never silences
        // the callback for the next.
        val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?> = Ref.ObjectRef<((Any?) -> Unit)?>().apply { this.element = observer }
        value.action(
            Emitter556ObserverCallback(
                observerLocal = observerLocal
            )
        )
        // While action runs, every callback call is forwarded, so one value may yield zero, one or
        // many results.
        observerLocal.element = null
    }
}
