/*
 * Observer wrapper that runs each incoming value through the owning emitter's converter and passes
 * the result on.
 */
package org.melvovio.emitter.extensions

internal class ConvertingEmitter418Observer<T : Any, R : Any>(
    private val observer: (R) -> Unit,
    private val emitter: ConvertingEmitter418<T, R>,
) : (T) -> Unit {

    override fun invoke(value: T) = observer(emitter.converter(value))
}
