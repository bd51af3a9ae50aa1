/*
 * Passes on only the upstream values for which the predicate returns true, and rejected values
 * produce no observer call.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class FilteredEmitter194<T>(private val emitter: Emitter<T>,
                            private val predicate: (T) -> Boolean) : Emitter<T> {

    override fun observe(observer: (T) -> Unit) =
            emitter.observe { value ->
                var observerLocal: ((T) -> Unit)? = observer
                val onResult: (T) -> Unit = { result -> observerLocal?.invoke(result) }
                // For example, a predicate such as { it > 0 } lets 5 through and skips 0 and -3.
                if (predicate(value)) {
                    onResult(value)
                }
                observerLocal = null
            }
}
