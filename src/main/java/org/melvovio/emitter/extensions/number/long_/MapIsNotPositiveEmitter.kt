/*
 * Maps each Long from the source to true when it is zero or negative; the returned unsubscribe
 * function comes straight from source.observe.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

private class MapIsNotPositiveEmitter(
    private val source: Emitter<Long>
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit
    ): () -> Unit = source.observe(
        observer = { value ->
            val onResult: (Boolean) -> Unit = observer
            onResult(
                value <= 0L
            )
        },
    )

}
