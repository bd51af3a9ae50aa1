@file:JvmName("FunnelEmitterKt")

package org.melvovio.emitter.observing.content.combine

import org.melvovio.emitter.Emitter

/**
 * @see FunnelEmitter
 */
fun <T> Iterable<Emitter<T>>.funnel(
        initialEmitterPosition: Int = 0
): Emitter<T> = FunnelEmitter.create(
        sources = this,
        initialEmitterPosition = initialEmitterPosition
)
