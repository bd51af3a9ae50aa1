/*
 * Delivers converter's result for each upstream value; observe subscribes an observer object
 * holding the target observer and this emitter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertingEmitter418<T : Any, R : Any>(
    internal val emitter: Emitter<T>,
    internal val converter: (T) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        return emitter.observe(ConvertingEmitter418Observer(observer, this))
    }
}
