/*
 * Reads its value from the supplied getter on each getValue call.
 */
package org.melvovio.emitter.observing.value.always

class AlwaysEmitterSimple<T>(
    private val valueGetter: () -> T
) : AlwaysEmitter<T>() {

    override fun getValue(): T =
        valueGetter()

    /**
     * The getter is not watched, so callers invoke this after its source changes and observers
     * re-read it.
     */
    fun onValueChanged() {
        onChanged()
    }

}
