/*
 * Wraps any emitter in a CacheEmitter that holds its latest value.
 */
package org.melvovio.emitter.observing.value.possible.state

import org.melvovio.emitter.Emitter

fun <T> Emitter<T>.cache(): Emitter<T> = CacheEmitter(this)
