/*
 * Adds infix mapIfNotNull, which forwards converter's result and types the emitter as R?
 * throughout.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

infix fun <T, R> Emitter<T>.mapIfNotNull(converter: (T) -> R): Emitter<R?> = wrap { value: T, onResult: (R?) -> Unit ->
        onResult(converter(value))
    }
