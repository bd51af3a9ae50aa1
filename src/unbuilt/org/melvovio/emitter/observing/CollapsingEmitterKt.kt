/*
 * Wraps an emitter of emitters in a CollapsingEmitter that tracks the current inner value.
 */
package org.melvovio.emitter.observing

import org.melvovio.emitter.Emitter

fun <T> Emitter<Emitter<T>>.collapse(): Emitter<T> = CollapsingEmitter(this)
