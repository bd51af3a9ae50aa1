/*
 * Subscribes to a Long emitter and passes the remainder of each emitted value divided by the fixed
 * other to the observer.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

class LongRemOtherEmitter(
    private val source: Emitter<Long>,
    private val other: Long,
) : Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit,
    ): () -> Unit = source.observe { value ->
        var observerLocal: ((Long) -> Unit)? = observer
        val onResult: (Long) -> Unit = { result -> observerLocal?.invoke(result) }
        // The remainder takes the sign of the emitted value, so -7 % 3 gives -1, and an other of
        // zero throws ArithmeticException.
        onResult(value % other)
        // Later calls of onResult no longer reach the observer
        observerLocal = null
    }
}
