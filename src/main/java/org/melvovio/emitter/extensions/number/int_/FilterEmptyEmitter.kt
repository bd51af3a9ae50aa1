/*
 * Passes each empty ShortArray from the source to the observer as the same array instance, and
 * drops non-empty arrays.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

internal class FilterEmptyEmitter(
    private val source: Emitter<ShortArray>
) : Emitter<ShortArray> {

    override fun observe(
        observer: (ShortArray) -> Unit
    ): () -> Unit = source
        .observe(
            FilterEmptyObserver(
                observer = observer
            )
        )
}
