package org.melvovio.emitter.extensions

internal class ActionEmitter1457Observer(
    private val observer: (Any?) -> Unit,
    private val owner: ActionEmitter1457
    ) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        var observerLocal: ((Any?) -> Unit)? = observer
        // The action may report zero or many results, each forwarded to observer immediately.
        owner.action(value) { result ->
            observerLocal?.invoke(result)
        }
        // results reported after the action has returned are dropped
        observerLocal = null
    }
}
