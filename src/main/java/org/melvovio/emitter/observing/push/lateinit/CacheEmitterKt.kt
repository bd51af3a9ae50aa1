/*
 * Extension that wraps the receiver in a CacheEmitter and returns it.
 */
@file:JvmName("CacheEmitterKt")

package org.melvovio.emitter.observing.push.lateinit

import org.melvovio.emitter.Emitter

fun <T> Emitter<T>.cache(): Emitter<T> = CacheEmitter(this)
