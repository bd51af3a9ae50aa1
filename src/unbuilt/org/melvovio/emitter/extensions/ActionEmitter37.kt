/*
 * Turns a source emitter into an emitter of action results by wrapping each subscriber in
 * OnceObserver37, which limits delivery to the time the action is running.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter3<T : Any?>(
    private val source: Emitter<*>,
    private val action: (Any?, OnResult<T?>) -> Unit,
) : Emitter<T> {
    override fun observe(
        observer: Observer<T?>,
    ): Undo {
        val onceObserver = OnceObserver37(
            observer = observer,
            action = action,
        )
        // No state is kept here, so the Undo handed back is the source's own handle for this
        // wrapped subscription.
        return source.observe(onceObserver)
    }
}
