/*
 * Turns each empty ShortArray from the source into one Unit call to the observer, while non-empty
 * arrays are skipped.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

internal class CallIfEmptyEmitter(
    private val source: Emitter<ShortArray>
) : Emitter<Unit> {

    /**
     * Hands back the source's own returned function unchanged.
     */
    override fun observe(
        observer: (Unit) -> Unit
    ): () -> Unit = source
        .observe(
            CallIfEmptyObserver(
                observer = observer
            )
        )
}
