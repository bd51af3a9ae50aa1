/*
 * Forwards the toString() text of each source value; a null value is not skipped but is delivered
 * as the string "null", as Kotlin's nullable toString returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MapToStringEmitter<T>(
    private val source: Emitter<T>,
) : Emitter<String> {

    override fun observe(
        observer: (String) -> Unit,
    ) = source.observe { originalValue ->
        var observerLocal: ((String) -> Unit)? = observer
        fun onResult(result: String) {
            observerLocal?.invoke(result)
        }
        onResult(originalValue.toString())
        observerLocal = null
    }

}
