/*
 * Merges the emitters of any iterable into a single FunnelEmitter.
 */
package org.melvovio.emitter.observing.value.possible.state

import org.melvovio.emitter.Emitter

fun <T> Iterable<Emitter<T>>.line(): Emitter<T> = FunnelEmitter(this)
