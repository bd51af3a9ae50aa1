/*
 * Converts each incoming F with converter and hands the result to observer.
 */
package org.melvovio.emitter.extensions

class ConvertingEmitter2Observer<F, T>(
    private val observer: (T) -> Unit,
    private val converter: (F) -> T
) : (F) -> Unit {

    override fun invoke(f: F) {
        observer?.invoke(converter(f))
    }

}
