/*
 * Builds an Emitter of R whose step passes converter's result for each value to onResult exactly
 * once.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T, R> Emitter<T>.flatMap(
	converter: (T) -> R
): Emitter<R> =
	wrap { value, onResult -> onResult(converter(value)) }
