/*
 * Builds an Emitter of R from wrap and action, where action emits results of type R through its
 * second argument.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T, R> Emitter<T>.mapValue(
	action: (T, (R) -> Unit) -> Unit
): Emitter<R> =
	wrap(action)
