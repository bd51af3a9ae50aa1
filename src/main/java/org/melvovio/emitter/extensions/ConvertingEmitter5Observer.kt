/*
 * Converts each incoming non-null F with converter and forwards the result to observer.
 */
package org.melvovio.emitter.extensions

class ConvertingEmitter5Observer<F : Any, T>(
    private val observer: (T) -> Unit,
    private val converter: (F) -> T
) : (F) -> Unit {

    override fun invoke(f: F) {
        observer?.invoke(converter(f))
    }

}
