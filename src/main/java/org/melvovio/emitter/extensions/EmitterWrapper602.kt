/*
 * Builds an emitter that sends each value from thisWrap through action, forwarding to the observer
 * only results action reports before returning.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun EmitterWrapper602(
    thisWrap: Emitter<Any?>,
    action: (Any?, (Any?) -> Unit) -> Unit
) : Emitter<Any?> =

    object : Emitter<Any?> {

        // Each call subscribes to thisWrap anew and returns thisWrap's function unchanged; action
        // may report zero or several results per value.
        override fun observe(observer: (Any?) -> Unit): () -> Unit =
            thisWrap.observe(
                EmitterWrapper602Observer(
                    observer = observer,
                    action = action
                )
            )

    }
