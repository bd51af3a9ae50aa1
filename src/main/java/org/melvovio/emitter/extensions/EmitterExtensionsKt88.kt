/*
 * Adds an infix flat operator that hands its two-argument action straight to wrap.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

infix fun <T, R> Emitter<T>.flat(action: (T, (R) -> Unit) -> Unit): Emitter<R> = wrap(action)
