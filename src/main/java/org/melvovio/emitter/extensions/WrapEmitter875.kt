/*
 * Hands each source value to action, together with a callback that reaches the observer only until
 * action returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrapEmitter875<T, P>(
    val emitter: Emitter<T>,
    val action: (T, (P) -> Unit) -> Unit,
) : Emitter<P> {

    override fun observe(observer: (P) -> Unit) = emitter.observe(ActionObserver875(
        outer = this,
        observer = observer
    ))

}
