/*
 * Emits Unit to the observer each time the wrapped Long emitter emits exactly zero; all other
 * values are dropped.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

class CallIfZeroEmitter(
    private val emitter: Emitter<Long>
): Emitter<Unit> {

    override fun observe(
        observer: (Unit) -> Unit
    ): () -> Unit = emitter.observe { newValue ->
        if (newValue == 0L) {
            observer(Unit)
        }
    }
}
