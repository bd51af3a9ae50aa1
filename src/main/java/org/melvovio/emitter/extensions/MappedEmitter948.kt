/*
 * Exposes a source of E1 events as an E2 emitter: observe subscribes a MappedObserver948 with the
 * converter and returns the source's result.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class MappedEmitter948<
        E1 : Any,
        E2: Any
        >(
    private val emitter: Emitter<E1>,
    private val converter: (E1) -> E2
) : Emitter<E2> {

    override fun observe(
        observer: (E2) -> Unit
    ): () -> Unit = emitter.observe(
        MappedObserver948(
            observer = observer,
            converter = converter
        )
    )
}
