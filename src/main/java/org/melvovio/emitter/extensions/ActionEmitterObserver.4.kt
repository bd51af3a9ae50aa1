package org.melvovio.emitter.extensions

class ActionEmitterObserver<F, T>(
    private val observer: (T) -> Unit,
    private val action: (F, (T) -> Unit) -> Unit
) : (F) -> Unit {

    /**
     * Each value runs the action once, and the action may send the observer zero, one or several
     * results.
     */
    override fun invoke(f: F) {
        var observerLocal: ((T) -> Unit)? = observer
        action(f) { t ->
            observerLocal?.invoke(t)
        }
        // Results delivered after the action has returned are dropped
        observerLocal = null
    }

}
