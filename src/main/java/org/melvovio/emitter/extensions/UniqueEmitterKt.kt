/*
 * Wraps an emitter so that consecutive values the comparator deems equal, by default via ==, are
 * not re-emitted.
 */
@file:JvmName("UniqueEmitterKt")

package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T> Emitter<T>.unique(
    comparator: (prev: T, new: T) -> Boolean = { f, s -> f == s },
): Emitter<T> = UniqueEmitter(
    source = this,
    comparator = comparator,
)
