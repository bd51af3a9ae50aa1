/*
 * Builds an Emitter of R by handing wrap a step that passes converter's result for each value to
 * onResult.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T, R> Emitter<T>.doAfter(
	converter: (T) -> R
): Emitter<R> =
	wrap { value, onResult -> onResult(converter(value)) }
