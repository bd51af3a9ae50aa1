/*
 * Turns a source emitter into an Emitter of P by subscribing a ConvertObserver879 that maps each
 * value with converter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertEmitter879<T, P>(
    val emitter: Emitter<T>,
    val converter: (T) -> P,
) : Emitter<P> {

    override fun observe(observer: (P) -> Unit) = emitter.observe(ConvertObserver879(
        outer = this,
        observer = observer
    ))

}
