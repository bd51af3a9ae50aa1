/*
 * Passes on each source value for which the predicate is true, through a forwarder tied to one
 * delivery.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

internal class PredicateFilterEmitter<T : Any>(
    private val source: Emitter<T>,
    private val predicate: T.() -> Boolean
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit) = source.observe(object : (T) -> Unit {

        override fun invoke(value: T) {
            val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
            observerLocal.element = observer
            val onResult = ObserverForwarder(observerLocal)
            value
                .takeIf(predicate)
                ?.let(onResult)
            // Clearing the reference makes any later call of the forwarder do nothing.
            observerLocal.element = null
        }
    })
}
