/*
 * Turns each Float into whether it is above zero and passes that Boolean on, for example 0.5f
 * gives true and 0f gives false.
 */
package org.melvovio.emitter.extensions.number.float_

internal class MapIsPositiveObserver(
    private val observer: (Boolean) -> Unit,
    private val emitter: MapIsPositiveEmitter,
) : (Float) -> Unit {

    /**
     * -0f and NaN are not positive and give false.
     */
    override fun invoke(value: Float) = observer(value > 0f)
}
