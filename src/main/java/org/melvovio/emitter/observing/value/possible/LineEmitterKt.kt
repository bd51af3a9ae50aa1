/*
 * Wraps the emitters in a LineEmitter and maps each complete list through action.
 */
@file:JvmName("LineEmitterKt")

package org.melvovio.emitter.observing.value.possible

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map

inline fun <T, R> Iterable<Emitter<T>>.line(
        noinline action: (List<T>) -> R
): Emitter<R> = LineEmitter(this).map(action)
