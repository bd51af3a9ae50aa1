/*
 * Wraps a source emitter so that every value it emits passes through action, which may push any
 * number of results to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class WrappedEmitter1161<A>(
    private val source: Emitter<A>,
    internal val action: (A, (Any?) -> Unit) -> Unit,
): Emitter<Any?> {


    override fun observe(
        observer: (Any?) -> Unit
    ): () -> Unit = source.observe(
        observer = WrappedEmitter1161Observer(
            observer = observer,
            emitter = this,
        ),
    )

}
