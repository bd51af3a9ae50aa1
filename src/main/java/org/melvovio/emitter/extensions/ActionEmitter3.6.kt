package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Only results reported synchronously by action are emitted; callbacks made after it returns are
 * dropped.
 */
private fun <T> Emitter<T>.createAction(
    action: (input: T, onResult: (result: T) -> Unit) -> Unit,
) = Emitter<T> { observer ->

    this.observe { value ->
        var onResult: ((T) -> Unit)? = observer

        action(value) { result ->
            onResult?.invoke(result)
        }

        // Results delivered after the action has returned are ignored
        onResult = null
    }

}
