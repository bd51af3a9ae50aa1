/*
 * Subscribes to the wrapped emitter and relays a value only when the predicate returns true; with
 * { it > 0 }, emissions -1 then 3 reach the observer as just 3.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class FilteredEmitter2<T>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit
    ): (() -> Unit) =
        emitter.observe { value ->
            var observerLocal: ((T) -> Unit)? = observer
            val onResult: (T) -> Unit = { result ->
                observerLocal?.invoke(result)
            }
            // The predicate runs inside the source's callback, so anything it throws goes up to
            // whoever invoked that callback.
            if (predicate(value)) {
                onResult(value)
            }
            // onResult stops forwarding once this emission is handled
            observerLocal = null
        }
}
