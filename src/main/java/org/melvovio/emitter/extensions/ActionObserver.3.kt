package org.melvovio.emitter.extensions

internal class ActionObserver<T, R>(
    private val observer: (R) -> Unit,
    private val action: (T, (R) -> Unit) -> Unit,
) : (T) -> Unit {
    override fun invoke(new: T) {
        // A new local per value, so clearing it never silences later values.
        var observerLocal: ((R) -> Unit)? = observer
        action(new) { result -> observerLocal?.invoke(result) }
        // Results reported after the action has returned are dropped
        observerLocal = null
    }
}
