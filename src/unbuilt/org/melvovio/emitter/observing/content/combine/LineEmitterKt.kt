@file:JvmName("LineEmitterKt")

package org.melvovio.emitter.observing.content.combine

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map

/**
 * @see LineEmitter
 * @see LineEmitter.create
 */
inline fun <T, R> Iterable<Emitter<T>>.line(
        noinline action: (List<T>) -> R
): Emitter<R> = LineEmitter.create(this).map(action)
