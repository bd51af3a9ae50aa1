package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

/**
 * Emitter that wraps a source emitter and emits the remainder of
 * a specified dividend divided by each value during observation.
 *
 * @param source The source emitter producing the divisors
 * @param dividend The constant dividend
 */
class RemEmitter(
    private val source: Emitter<Int>,
    private val dividend: Int,
) : Emitter<Int> {

    /**
     * Subscribes to the source emitter and computes the remainder of the dividend
     * divided by each value before notifying the observer.
     *
     * @param observer Callback to receive processed values
     * @return Unregister function that removes the value observer
     */
    override fun observe(
        observer: (Int) -> Unit,
    ): () -> Unit = source.observe { divisor ->
        (dividend % divisor).let(observer)
    }

}
