/*
 * Subscribes to a Long emitter and passes each emitted value, plus the fixed other, to the
 * observer. The returned unsubscribe function is the source's own.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

class LongPlusOtherEmitter(
    private val source: Emitter<Long>,
    private val other: Long,
) : Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit,
    ): () -> Unit = source.observe { value ->
        var observerLocal: ((Long) -> Unit)? = observer
        // Each emission builds its own forwarder, so clearing it after use does not stop later
        // emissions from reaching the observer.
        val onResult: (Long) -> Unit = { result -> observerLocal?.invoke(result) }
        onResult(value + other)
        // Later calls of onResult no longer reach the observer
        observerLocal = null
    }
}
