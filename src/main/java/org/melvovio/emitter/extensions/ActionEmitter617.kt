/*
 * Adapts a source emitter through an action: each subscription registers one wrapping observer on
 * the source and returns the source's own unsubscribe handle.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter617<T, R>(
    private val emitter: Emitter<T>,
    val action: (T, (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe(ActionEmitter617Observer(observer, this))
}
