/*
 * Turns each ShortArray holding at least one element into one Unit call to the observer, while
 * empty arrays are skipped.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

internal class CallIfNotEmptyEmitter(
    private val source: Emitter<ShortArray>
) : Emitter<Unit> {

    /**
     * Hands back the source's own returned function unchanged.
     */
    override fun observe(
        observer: (Unit) -> Unit
    ): () -> Unit = source
        .observe(
            CallIfNotEmptyObserver(
                observer = observer
            )
        )
}
