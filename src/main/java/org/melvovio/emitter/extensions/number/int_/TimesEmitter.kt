package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

/**
 * Emitter that wraps a source emitter and multiplies each value
 * by a specified multiplier during observation.
 *
 * @param source The source emitter producing integer values
 * @param multiplier The multiplier to apply to each value
 */
class TimesEmitter(
    private val source: Emitter<Int>,
    private val multiplier: Int,
) : Emitter<Int> {

    /**
     * Subscribes to the source emitter and multiplies all values by the multiplier before
     * notifying the observer.
     *
     * @param observer Callback to receive processed values
     * @return Unregister function that removes the value observer
     */
    override fun observe(
        observer: (Int) -> Unit,
    ): () -> Unit = source.observe { multiplicand ->
        (multiplicand * multiplier).let(observer)
    }

}
