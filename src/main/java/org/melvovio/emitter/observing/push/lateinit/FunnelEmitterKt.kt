/*
 * Extension that merges a collection of emitters into one FunnelEmitter.
 */
@file:JvmName("FunnelEmitterKt")

package org.melvovio.emitter.observing.push.lateinit

import org.melvovio.emitter.Emitter

fun <T> Iterable<Emitter<T>>.line(): Emitter<T> = FunnelEmitter(this)
