// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.extensions

/**
 * Returns [value] unchanged, e.g. for `.let(::it)`.
 */
fun <T> it(value: T): T = value

/**
 * Returns the receiver unchanged, e.g. for `map(Emitter<T>::it)`.
 */
@JvmName("itReceiver")
fun <T> T.it(): T = this
