package org.melvovio.emitter.extensions

/**
 * Source callback for one observer, running the owner's action on each incoming value.
 */
internal class ActionEmitterOtherObserver<T, R>(
    private val observer: (R) -> Unit,
    private val owner: ActionEmitterOther<T, R>
): (T) -> Unit {

    override fun invoke(origin: T) {
        // Results passed to the callback after the action has returned are dropped
        var observerLocal: ((R) -> Unit)? = observer
        owner.action(origin) { result -> observerLocal?.invoke(result) }
        observerLocal = null
    }

}
