/*
 * Builds an Emitter of R whose step applies converter to each value and hands the result to
 * onResult.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T, R> Emitter<T>.doAfterNotNull(
	converter: (T) -> R
): Emitter<R> =
	wrap { value, onResult -> onResult(converter(value)) }
