/*
 * Builds an Emitter of R by passing action straight to wrap, so action chooses what to hand its
 * callback.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T, R> Emitter<T>.keepNotNull(
	action: (T, (R) -> Unit) -> Unit
): Emitter<R> =
	wrap(action)
