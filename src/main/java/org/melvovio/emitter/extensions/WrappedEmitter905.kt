/*
 * Wraps an emitter so every value runs through action, and results reported synchronously by
 * action go to the subscriber; observe returns the wrapped emitter's handle.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

@Suppress("RedundantVisibilityModifier")
public class WrappedEmitter905<T : Any?>(
    private val wrapped: Emitter<T>,
    internal val action: (T, (Any?) -> Unit) -> Unit
) : Emitter<Any?> {
    public override fun observe(observer: (Any?) -> Unit): () -> Unit =
        wrapped.observe(WrappedEmitter905Observer(observer, this))
}
