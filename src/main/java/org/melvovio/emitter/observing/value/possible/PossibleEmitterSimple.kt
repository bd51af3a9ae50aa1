/*
 * Reads a possibly null value from a getter. Callers call onValueChanged after its source changes
 * so that observers re-read it.
 */
package org.melvovio.emitter.observing.value.possible

class PossibleEmitterSimple<T>(
    private val valueGetter: () -> T?
) : PossibleEmitter<T>() {

    override fun getValue(): T? =
        valueGetter()

    fun onValueChanged() {
        onChanged()
    }
}
