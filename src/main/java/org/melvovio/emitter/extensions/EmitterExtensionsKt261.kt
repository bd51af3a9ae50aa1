/*
 * Builds an Emitter of R by giving action to wrap unchanged, so action alone decides when to call
 * its callback.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T, R> Emitter<T>.checkNotNull(
	action: (T, (R) -> Unit) -> Unit
): Emitter<R> =
	wrap(action)
