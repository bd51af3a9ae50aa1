/*
 * Runs the action on each source value and forwards the results it reports to the observer, but
 * only those reported while the action is still running.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter159<I, O>(
    private val source: Emitter<I>,
    val action: (I, (O) -> Unit) -> Unit
) : Emitter<O> {
    override fun observe(
        observer: (O) -> Unit
    ): () -> Unit = source
        .observe(ActionEmitter159Observer(observer, this))
}

class ActionEmitter159Observer<I, O>(
    private val observer: (O) -> Unit,
    private val owner: ActionEmitter159<I, O>
) : (I) -> Unit {

    override fun invoke(value: I) {
        // A captured var lets the callback below see the later null assignment.
        var observerLocal: ((O) -> Unit)? = observer
        owner.action(value) { observerLocal?.invoke(it) }
        // Results delivered after the action returns are dropped
        observerLocal = null
    }
}
