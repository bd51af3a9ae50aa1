/*
 * The callback that ActionEmitter registers on its wrapped emitter; each invoke runs that
 * emitter's action on the value.
 */
package org.melvovio.emitter.extensions

internal class ActionObserver<T, R>(
    private val observer: (R) -> Unit,
    private val emitter: ActionEmitter<T, R>
) : (T) -> Unit {

    override fun invoke(value: T) {
        // This is a fresh variable for each invoke, so muting it affects only this value's
        // callback.
        var observerWillReceivedValue = observer
        fun onResult(result: R) = observerWillReceivedValue(result)
        emitter.action(value, ::onResult)
        // Results delivered after the action returns are ignored
        observerWillReceivedValue = {}
    }

}
