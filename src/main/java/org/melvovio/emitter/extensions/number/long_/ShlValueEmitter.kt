/*
 * Shifts the fixed Long shifted left by each Int the source emits, so with shifted 1L an emitted 3
 * yields 8; unsubscribing delegates to the source.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

private class ShlValueEmitter(
    private val source: Emitter<Int>,
    private val shifted: Long
) : Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit
    ): () -> Unit = source.observe(
        observer = { value ->
            val onResult: (Long) -> Unit = observer
            onResult(
                shifted shl value
            )
        },
    )

}
