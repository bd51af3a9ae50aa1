/*
 * Extension that builds a new emitter whose observers receive each value of the receiver mapped
 * through the converter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private fun <T> Emitter<T>.createConverting(
    converter: (T) -> T,
) = Emitter<T> { observer ->
    this.observe { value ->
        var onResult: ((T) -> Unit)? = observer
        // The converted value is delivered on the same call as the source value.
        onResult?.invoke(converter(value))
        onResult = null
    }
}
