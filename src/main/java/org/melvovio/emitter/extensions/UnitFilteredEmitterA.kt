/*
 * Turns matching values of the wrapped emitter into Unit signals: the predicate sees the full
 * value, but the observer learns only that a match occurred.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class UnitFilteredEmitterA<T>(private val emitter: Emitter<T>, private val predicate: (T) -> Boolean) : Emitter<Unit> {
    override fun observe(observer: (Unit) -> Unit): () -> Unit =
                    emitter.observe { newOrigin ->
                    var localObserver: ((Unit) -> Unit)? = observer
                    val observerWrapper: (Unit) -> Unit = { value ->
                        localObserver?.invoke(value)
                    }
                    if (predicate(newOrigin)) {
                    // Unit replaces the value, so the observer cannot tell which matching value
                    // fired it.
                    observerWrapper(Unit)
                    }
                    localObserver = null
                }
}
