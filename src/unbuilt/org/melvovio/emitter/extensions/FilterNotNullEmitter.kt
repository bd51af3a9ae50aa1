/*
 * Passes only the non-null values of a nullable emitter on to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilterNotNullEmitter<T : Any>(
    private val wrapped: Emitter<T?>
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit
    ): () -> Unit = wrapped.observe { it?.let(observer) }

}
