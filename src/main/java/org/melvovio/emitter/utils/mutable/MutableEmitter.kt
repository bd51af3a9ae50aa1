/*
 * Pairs a readable emitter with a setter that writes new values.
 */
package org.melvovio.emitter.utils.mutable

import org.melvovio.emitter.Emitter

data class MutableEmitter<T>(
    val emitter: Emitter<T>,
    val setValue: (T) -> Unit
)
