package org.melvovio.emitter.extensions

/**
 * Builds an observer for a source; each input gets its own callback gate, closed when action
 * returns.
 */
private fun <T> actionEmitterObserver(
    observer: (T) -> Unit,
    action: (input: T, onResult: (result: T) -> Unit) -> Unit,
): (input: T) -> Unit = { input ->

    var onResult: ((T) -> Unit)? = observer

    action(input) { result ->
        onResult?.invoke(result)
    }

    // Results delivered after the action has returned are ignored
    onResult = null
}
