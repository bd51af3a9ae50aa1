/*
 * Adds infix map, a wrap step sending converter's result to onResult for a value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

infix fun <T, R> Emitter<T>.map(converter: (T) -> R): Emitter<R> = wrap { value: T, onResult: (R) -> Unit ->
        onResult(converter(value))
    }
