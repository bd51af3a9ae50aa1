/*
 * Runs the action on each source value with a fresh result callback that is disabled once the
 * action returns.
 */
package org.melvovio.emitter.extensions

internal class ActionEmitter1192Observer<T, R>(

    private val observer: (R) -> Unit,
    private val outer: ActionEmitter1192<T, R>

) : (T) -> Unit {

    override fun invoke(
        value: T
    ) {
        // A new wrapper is made per value, so disabling it affects only this call.
        val observerLocal = ActionEmitter1192ResultObserver(
            observer = observer
        )

        outer.action(
            value,
            observerLocal
        )

        // Results reported after the action has returned are dropped
        observerLocal.observer = null
    }
}
