/*
 * Builds an Emitter of R by passing wrap a step that hands converter's result for each value to
 * onResult.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T, R> Emitter<T>.map(
	converter: (T) -> R
): Emitter<R> =
	wrap { value, onResult -> onResult(converter(value)) }
