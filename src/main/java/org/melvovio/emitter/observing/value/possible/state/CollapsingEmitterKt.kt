/*
 * Turns a nested emitter into one that follows its latest inner emitter.
 */
package org.melvovio.emitter.observing.value.possible.state

import org.melvovio.emitter.Emitter

fun <T> Emitter<Emitter<T>>.collapse(): Emitter<T> = CollapsingEmitter(this)
