/*
 * Wraps a source emitter so each value it emits is handed to action, whose results go on to the
 * observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter1(
    private val source: Emitter<Any?>,
    internal val action: (Any?, (Any?) -> Unit) -> Unit
) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit): () -> Unit =
        source.observe(ActionObserver1(observer, this))
}
