/*
 * Maps each Long from the source to true unless it equals zero, so -3 and 7 both give true;
 * unsubscribing is delegated to the source.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

private class MapIsNotZeroEmitter(
    private val source: Emitter<Long>
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit
    ): () -> Unit = source.observe(
        observer = { value ->
            val onResult: (Boolean) -> Unit = observer
            onResult(
                value != 0L
            )
        },
    )

}
