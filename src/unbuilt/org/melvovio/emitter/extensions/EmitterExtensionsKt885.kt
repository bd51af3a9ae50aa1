/*
 * Adds infix mapNotNull, whose wrap step forwards converter's result, passing null results along
 * too.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

infix fun <T, R> Emitter<T>.mapNotNull(converter: (T) -> R?): Emitter<R?> = wrap { value: T, onResult: (R?) -> Unit ->
        onResult(converter(value))
    }
