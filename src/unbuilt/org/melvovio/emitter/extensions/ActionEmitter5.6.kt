package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Emitter that passes each value from the [emitter] to an [action]
 * together with a callback to the observer
 */
class ActionEmitter5<InputState, OutputState>(
    private val emitter: Emitter<InputState>,
    private val action: (InputState, (OutputState) -> Unit) -> Unit,
) : Emitter<OutputState> {

    override fun observe(
        observer: (OutputState) -> Unit,
    ): () -> Unit {
        return emitter.observe { value ->
            var observerLocal: ((OutputState) -> Unit)? = observer
            // Each source value gets its own reference, so only results given while this call to
            // action is running reach the observer; later calls are dropped.
            action(
                value
            ) { result -> observerLocal?.invoke(result) }
            // The callback does nothing once the action has returned
            observerLocal = null
        }
    }

}
