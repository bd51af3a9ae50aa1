/*
 * Converts each source value and forwards only non-null results, so the converter both transforms
 * and filters; with String::toIntOrNull, "12" yields 12 and "x" yields nothing.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MapNotNullEmitter<I, O>(
    private val source: Emitter<I>,
    private val converter: (I) -> O?,
) : Emitter<O> {

    override fun observe(
        observer: (O) -> Unit,
    ) = source.observe { originalValue ->
        var observerLocal: ((O) -> Unit)? = observer
        fun onResult(result: O) {
            observerLocal?.invoke(result)
        }
        converter(originalValue)?.let { onResult(it) }
        observerLocal = null
    }

}
