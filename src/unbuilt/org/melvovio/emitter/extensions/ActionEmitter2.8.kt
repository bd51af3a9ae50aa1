package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private fun <T> Emitter<T>.createAction(
    action: (input: T, onResult: (result: T) -> Unit) -> Unit,
) = Emitter<T> { observer ->

    this.observe { value ->
        var onResult: ((T) -> Unit)? = observer

        // Each value gets its own callback gate, so a late result from an earlier value is never
        // emitted.
        action(value) { result ->
            onResult?.invoke(result)
        }

        // Results delivered after the action has returned are ignored
        onResult = null
    }

}
