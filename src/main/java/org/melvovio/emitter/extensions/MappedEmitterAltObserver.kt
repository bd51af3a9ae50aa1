/*
 * Turns an observer of R into a function that takes T, by running each value through converter
 * before passing it to observer.
 */
package org.melvovio.emitter.extensions

internal class MappedEmitterAltObserver<T, R>(
    private val observer: (R) -> Unit,
    private val converter: (T) -> R
) : (T) -> Unit {

    override fun invoke(value: T) =
        value.let(converter).let(observer)

}
