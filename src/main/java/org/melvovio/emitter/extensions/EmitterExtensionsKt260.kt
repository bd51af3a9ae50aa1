/*
 * Builds an Emitter of R whose step gives onResult converter's result for each value, whatever
 * that value is.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T, R> Emitter<T>.keepNull(
	converter: (T) -> R
): Emitter<R> =
	wrap { value, onResult -> onResult(converter(value)) }
