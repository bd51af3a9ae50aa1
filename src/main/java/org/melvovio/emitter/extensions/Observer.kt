package org.melvovio.emitter.extensions

/**
 * The callback an emitter hands its values to, under the name some operators use for it.
 */
typealias Observer<T> = (T) -> Unit
