/*
 * Forwards each result to the observer until the field is set to null.
 */
package org.melvovio.emitter.extensions

internal class ActionEmitter1192ResultObserver<R>(

    var observer: ((R) -> Unit)?

) : (R) -> Unit {

    override fun invoke(
        result: R
    ) {
        observer?.invoke(result)
    }
}
