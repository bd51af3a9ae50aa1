/*
 * Emits each upstream value mapped through the converter, one output per input.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter130<S, D>(
    private val emitter: Emitter<S>,
    private val converter: (S) -> D
) : Emitter<D> {

    override fun observe(
        observer: (D) -> Unit
    ) = emitter.observe { value ->
        val onResult: (D) -> Unit = { result ->
            observer(result)
        }
        // If the converter throws, the observer is not called for that value.
        onResult(converter(value))
    }

}
