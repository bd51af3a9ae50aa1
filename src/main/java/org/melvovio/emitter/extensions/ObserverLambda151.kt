package org.melvovio.emitter.extensions

internal class ObserverLambda151<Value>(
    private val observer: (Value) -> Unit,
    private val outer: ActionEmitter151<Value, Value>
) : (Value) -> Unit {

    /**
     * Only `then` calls made while `outer.action` runs reach the observer, so zero calls drop the
     * value.
     */
    override fun invoke(value: Value) {
        // Results passed to `then` after `action` has returned are dropped
        var observerLocal: ((Value) -> Unit)? = observer
        outer.action(value) { result -> observerLocal?.invoke(result) }
        observerLocal = null
    }
}
