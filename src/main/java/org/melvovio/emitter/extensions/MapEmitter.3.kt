/*
 * Applies the converter to each source value and forwards the result, so each value yields one
 * observer call; for example, { it.length } turns "abc" into 3.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MapEmitter<I, O>(
    private val source: Emitter<I>,
    private val converter: (I) -> O,
) : Emitter<O> {

    override fun observe(
        observer: (O) -> Unit,
    ) = source.observe { originalValue ->
        var observerLocal: ((O) -> Unit)? = observer
        fun onResult(result: O) {
            observerLocal?.invoke(result)
        }
        onResult(converter(originalValue))
        observerLocal = null
    }

}
