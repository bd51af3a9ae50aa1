/*
 * Turns a source of any values into a String emitter by subscribing a MapToStringObserver for each
 * observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MapToStringEmitter(
    private val source: Emitter<Any?>
) : Emitter<String> {

    override fun observe(observer: (String) -> Unit): () -> Unit =
        source.observe(MapToStringObserver(observer, this))
}
