/*
 * Applies converter to every incoming non-null F and passes the result on to observer.
 */
package org.melvovio.emitter.extensions

class ConvertingEmitter6Observer<F : Any, T>(
    private val observer: (T) -> Unit,
    private val converter: (F) -> T
) : (F) -> Unit {

    override fun invoke(f: F) {
        observer?.invoke(converter(f))
    }

}
