/*
 * Passes each value from the wrapped emitter through converter and hands the result to the
 * observer; observe returns whatever the wrapped emitter's observe returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConverterEmitter1<E1, E2>(
    private val emitter: Emitter<E1>,
    private val converter: (E1) -> E2
) : Emitter<E2> {

    override fun observe(observer: (E2) -> Unit): () -> Unit {
        return emitter.observe { e ->
            var onceObserver: ((E2) -> Unit)? = observer
            // The result goes to the observer only while onceObserver is set, and each emitted
            // value gets its own holder.
            val onResult: (E2) -> Unit = { e2 -> onceObserver?.invoke(e2) }
            onResult(converter(e))
            onceObserver = null
        }
    }

}
