/*
 * Runs outer's action on each value and relays the results it hands to its callback to the wrapped
 * observer.
 */
package org.melvovio.emitter.extensions

internal class ActionEmitter425Observer<T : Any>(
    private val observer: (T) -> Unit,
    private val outer: WrapActionEmitter425<T>
) : (T) -> Unit {

    override fun invoke(value: T) {
        // A new local is made per value, so clearing it ends only this value's deliveries.
        var observerLocal: ((T) -> Unit)? = observer
        outer.action(value) { observerLocal?.invoke(it) }
        // Results delivered after the action returns are dropped
        observerLocal = null
    }
}
