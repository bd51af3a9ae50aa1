/*
 * Adds infix mapOption, whose wrap step calls onResult once with converter's result per value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

infix fun <T, R> Emitter<T>.mapOption(converter: (T) -> R): Emitter<R> = wrap { value: T, onResult: (R) -> Unit ->
        onResult(converter(value))
    }
