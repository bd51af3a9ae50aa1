/*
 * Runs an action on each value from a source emitter, giving it a callback that reaches the
 * observer only until the action returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter1442<T>(
    private val source: Emitter<T>,
    val action: T.((T) -> Unit) -> Unit,
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
        source.observe(
            ActionEmitter1442Observer(
                observer = observer,
                outer = this,
            )
        )

}

internal class ActionEmitter1442Observer<T>(
    private val observer: (T) -> Unit,
    private val outer: ActionEmitter1442<T>,
) : (T) -> Unit {

    override fun invoke(value: T) {
        var observerLocal: ((T) -> Unit)? = observer
        // The action gets the value as receiver; calling the callback twice delivers two results,
        // and never calling it drops the value.
        outer.action(value) { observerLocal?.invoke(it) }
        // Results delivered after the action returns are dropped
        observerLocal = null
    }
}
