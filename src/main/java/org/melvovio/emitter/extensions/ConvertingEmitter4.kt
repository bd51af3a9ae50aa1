/*
 * Wraps a source emitter so that each value it sends is passed through the converter before it
 * reaches the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private fun <T> Emitter<T>.createConverting(
    converter: (T) -> T,
) = Emitter<T> { observer ->
    this.observe { value ->
        var onResult: ((T) -> Unit)? = observer
        // The converter runs inside the source's callback, so any exception it throws goes back to
        // the code that delivered the value.
        onResult?.invoke(converter(value))
        onResult = null
    }
}
