/*
 * Passes Unit on to the observer until the field is cleared to null.
 */
package org.melvovio.emitter.extensions

internal class FilterEmitter1195ResultObserver(

    var observer: ((Unit) -> Unit)?

) : (Unit) -> Unit {

    override fun invoke(
        result: Unit
    ) {
        observer?.invoke(result)
    }
}
