/*
 * Hands each source value to the action and routes the results it reports while running to the
 * observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter5<T, R>(
    private val source: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {

        // Built once per observe call and reused for every source value.
        val wrapper: (R) -> Unit = { observer(it) }

        return source.observe {
            var observerLocal: ((R) -> Unit)? = wrapper
            action(it) { result -> observerLocal?.invoke(result) }
            // Results reported after the action has returned are ignored
            observerLocal = null
        }
    }

}
