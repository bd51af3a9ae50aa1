/*
 * Adds infix mapToOption, whose wrap step hands converter's result for a value to onResult.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

infix fun <T, R> Emitter<T>.mapToOption(converter: (T) -> R): Emitter<R> = wrap { value: T, onResult: (R) -> Unit ->
        onResult(converter(value))
    }
