/*
 * Adds infix lazyMap, whose step given to wrap passes converter's result to onResult.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

infix fun <T, R> Emitter<T>.lazyMap(converter: (T) -> R): Emitter<R> = wrap { value: T, onResult: (R) -> Unit ->
        onResult(converter(value))
    }
