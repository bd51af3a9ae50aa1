/*
 * Passes each wrapped value to action through ActionObserver, which forwards the results the
 * action reports to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter<T, R>(
    private val wrapped: Emitter<T>,
    val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): Cancel =
        wrapped.observe(ActionObserver(observer, this))

}
