/*
 * Wraps another emitter so each emitted value reaches the observer only after it goes through
 * converter, and observe returns the wrapped emitter's handle.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter890(
    private val wrapped: Emitter<Any?>,
    private val converter: (Any?) -> Any?,
) : Emitter<Any?>
{
    override fun observe(
        observer: (Any?) -> Unit,
    ): () -> Unit = wrapped.observe(
        observer = ConvertedEmitter890Observer(
            observer = observer,
            converter = converter,
        ),
    )
}
