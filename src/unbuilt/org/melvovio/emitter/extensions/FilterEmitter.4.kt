/*
 * Forwards only the upstream values that the predicate accepts.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class FilterEmitter<T : Any>(
    private val emitter: Emitter<T?>,
    private val predicate: (T?) -> Boolean,
) : Emitter<T> {

    /**
     * Nulls never reach the observer, even if the predicate accepts them, because the safe call
     * skips them.
     */
    override fun observe(
        observer: (T) -> Unit,
    ) = emitter.observe { value ->
        value.takeIf(predicate)?.let(observer)
    }
}
