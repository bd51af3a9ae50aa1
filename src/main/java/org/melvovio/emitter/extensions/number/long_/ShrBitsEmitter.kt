/*
 * Shifts each source Long right by the fixed bitsCount, keeping its sign: -8L by 1 gives -4, and
 * 9L by 1 gives 4.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

private class ShrBitsEmitter(
    private val source: Emitter<Long>,
    private val bitsCount: Int
) : Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit
    ): () -> Unit = source.observe(
        observer = { value ->
            val onResult: (Long) -> Unit = observer
            onResult(
                value shr bitsCount
            )
        },
    )

}
