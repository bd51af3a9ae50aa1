/*
 * Subscribes to a Long emitter and passes the fixed value plus each emitted Long to the observer,
 * returning the source's unsubscribe function.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

class LongPlusValueEmitter(
    private val source: Emitter<Long>,
    private val value: Long,
) : Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit,
    ): () -> Unit = source.observe { it ->
        var observerLocal: ((Long) -> Unit)? = observer
        val onResult: (Long) -> Unit = { result -> observerLocal?.invoke(result) }
        // Addition wraps on overflow; for example, value 3 with an emitted 4 gives 7.
        onResult(value + it)
        // Later calls of onResult no longer reach the observer
        observerLocal = null
    }
}
