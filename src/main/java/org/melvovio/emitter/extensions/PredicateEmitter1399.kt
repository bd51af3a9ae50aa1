/*
 * Relays only wrapped-emitter values for which the predicate is true, calling the observer with
 * each one as its receiver.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class PredicateEmitter1399<T>(
    private val emitter: Emitter<T>,
    private val predicate: T.() -> Boolean,
) : Emitter<T> {

    override fun observe(
        observer: T.() -> Unit,
    ): () -> Unit = emitter.observe { value: T ->
        if (value.predicate()) {
            value.observer()
        }
    }
}
