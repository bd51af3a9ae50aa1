/*
 * Defines the Action shape, which takes a nullable input and a result callback, and an emitter
 * that runs it on each upstream value for every observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

typealias Action<I, O> =
        (value: I?, onResult: (O) -> Unit) -> Unit

class ActionEmitter<I, O>(
    private val emitter: Emitter<I>,
    internal val action: Action<I, O>
) : Emitter<O> {

    override fun observe(
        observer: Observer<O>
    ): Dispose = emitter.observe(ActionEmitterObserver(observer, this))
}
