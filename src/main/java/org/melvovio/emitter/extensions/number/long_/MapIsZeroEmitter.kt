/*
 * Emits true only for source values equal to 0L; subscribing and the returned unsubscribe function
 * pass straight through to the source.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

private class MapIsZeroEmitter(
    private val source: Emitter<Long>
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit
    ): () -> Unit = source.observe { value ->
        val onResult: (Boolean) -> Unit = observer
        onResult(
            value == 0L
        )
    }

}
