package org.melvovio.emitter.extensions

internal class WrappedEmitter1238Observer<T1238, V>(
    private val observer: (V) -> Unit,
    private val owner : WrappedEmitter1238<T1238, V>,
) : (T1238) -> Unit {

    override fun invoke(value: T1238) {
        // The callback only reaches the observer while the action runs
        var observerLocal: ((V) -> Unit)? = observer
        owner.action(value) { observerLocal?.invoke(it) }
        // Clearing after action returns makes callbacks kept past this invoke do nothing.
        observerLocal = null
    }
}
