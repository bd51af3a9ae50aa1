/*
 * Lets only arrays with at least one element reach the observer unchanged, and drops each empty
 * array from the source.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

internal class FilterNotEmptyEmitter(
    private val source: Emitter<ShortArray>
) : Emitter<ShortArray> {

    override fun observe(
        observer: (ShortArray) -> Unit
    ): () -> Unit = source
        .observe(
            FilterNotEmptyObserver(
                observer = observer
            )
        )
}
