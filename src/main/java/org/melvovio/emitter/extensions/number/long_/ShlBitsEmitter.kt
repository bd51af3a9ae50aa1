/*
 * Shifts each source Long left by the fixed bitsCount; Kotlin uses only the count's low six bits,
 * so 1L shifted by 65 gives 2.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

private class ShlBitsEmitter(
    private val source: Emitter<Long>,
    private val bitsCount: Int
) : Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit
    ): () -> Unit = source.observe(
        observer = { value ->
            val onResult: (Long) -> Unit = observer
            onResult(
                value shl bitsCount
            )
        }
    )

}
