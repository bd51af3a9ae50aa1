/*
 * Emits true for each source Long above zero and false for zero or negatives, returning the
 * source's own unsubscribe function.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

private class MapIsPositiveEmitter(
    private val source: Emitter<Long>
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit
    ): () -> Unit = source.observe { value ->
        val onResult: (Boolean) -> Unit = observer
        onResult(
            value > 0L
        )
    }

}
