/*
 * Fills ValueEmitter's two hooks with constructor lambdas, so valueGetter runs on each attach,
 * change or property read.
 */
package org.melvovio.emitter.observing.value

class ValueEmitterSimple<C, T>(
    private val valueGetter: () -> C,
    private val valueHandler: (C, (T) -> Unit) -> Unit
) : ValueEmitter<C, T>() {

    override fun getValue(): C =
        valueGetter()

    override fun handleValue(value: C, valueHandler: (T) -> Unit) =
        this.valueHandler(value, valueHandler)

}
