/*
 * Exposes a source of E1 events as an emitter of E2 values that the action produces from each
 * event.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter95<E1 : Any, E2 : Any>(
    private val emitter: Emitter<E1>,
    private val action: (event: E1, result: (E2) -> Unit) -> Unit
) : Emitter<E2> {

    override fun observe(
        observer: (E2) -> Unit
    ): () -> Unit = emitter.observe(
        ActionObserver95(
            observer = observer,
            action = action
        )
    )

}
