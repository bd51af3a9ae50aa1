/*
 * Maps every ShortArray to a Boolean, one output per input: shortArrayOf(7) gives true and an
 * empty array gives false.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

internal class MapIsNotEmptyEmitter(
    private val source: Emitter<ShortArray>
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit
    ): () -> Unit = source
        .observe(
            MapIsNotEmptyObserver(
                observer = observer
            )
        )
}
