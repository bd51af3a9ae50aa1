package org.melvovio.emitter.extensions

class ActionEmitter2Observer<T>(
        private val observer: (T) -> Unit,
        private val owner: ActionEmitter2<T>
) : (T) -> Unit {

    /**
     * The action may pass on zero or several results while it runs.
     */
    override fun invoke(value: T) {
        var observerLocal: ((T) -> Unit)? = observer
        owner.action(value) { observerLocal?.invoke(it) }
        // Results delivered after the action has returned are ignored
        observerLocal = null
    }

}
