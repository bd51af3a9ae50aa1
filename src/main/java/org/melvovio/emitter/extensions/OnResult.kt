package org.melvovio.emitter.extensions

/**
 * The callback an action reports its results to.
 */
typealias OnResult<T> = (T) -> Unit
