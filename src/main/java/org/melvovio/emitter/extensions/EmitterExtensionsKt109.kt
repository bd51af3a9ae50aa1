/*
 * Turns an Int emitter into a Unit emitter that fires once for each source value the predicate
 * accepts.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun Emitter<Int>.filterUnit(
    predicate: (Int) -> Boolean,
): Emitter<Unit> = object : Emitter<Unit> {
    // The disposer returned is the source's own, so unsubscribing here detaches from the Int
    // emitter.
    override fun observe(observer: (Unit) -> Unit): () -> Unit =
        this@filterUnit.observe { input ->
            var observerWrap: ((result: Unit) -> Unit)? = observer
            val onResult: (Unit) -> Unit = { result ->
                observerWrap?.invoke(result)
            }
            // Emits Unit only for values matching the predicate
            if (predicate(input)) {
                onResult(Unit)
            }
            observerWrap = null
        }
}
