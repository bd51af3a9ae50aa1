/*
 * Adds infix mapResult, whose wrap step applies converter to a value and forwards the result.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

infix fun <T, R> Emitter<T>.mapResult(converter: (T) -> R): Emitter<R> = wrap { value: T, onResult: (R) -> Unit ->
        onResult(converter(value))
    }
