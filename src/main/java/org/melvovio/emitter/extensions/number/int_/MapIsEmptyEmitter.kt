/*
 * Maps every ShortArray to a Boolean, one output per input: an empty array gives true and
 * shortArrayOf(1) gives false.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

internal class MapIsEmptyEmitter(
    private val source: Emitter<ShortArray>
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit
    ): () -> Unit = source
        .observe(
            MapIsEmptyObserver(
                observer = observer
            )
        )
}
