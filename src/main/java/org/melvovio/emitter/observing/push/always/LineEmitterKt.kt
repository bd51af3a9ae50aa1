/*
 * Extension that combines a group of emitters through LineEmitter, then maps each emitted list
 * with action.
 */
@file:JvmName("LineEmitterKt")

package org.melvovio.emitter.observing.push.always

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map

inline fun <T, R> Iterable<Emitter<T>>.line(noinline action: (List<T>) -> R): Emitter<R> = LineEmitter(
        sources = this
).map(action)
