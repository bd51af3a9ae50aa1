/*
 * Builds an Emitter of R whose step hands converter's result for every value to onResult, with no
 * check on the value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T, R> Emitter<T>.filterNullInput(
	converter: (T) -> R
): Emitter<R> =
	wrap { value, onResult -> onResult(converter(value)) }
