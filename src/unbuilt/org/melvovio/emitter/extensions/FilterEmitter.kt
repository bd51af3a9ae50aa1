/*
 * Re-emits source values that satisfy the predicate, through a forwarder created for each value.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

internal class FilterEmitter<T : Any>(
    private val source: Emitter<T>,
    private val predicate: T.() -> Boolean
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit) = source.observe(object : (T) -> Unit {

        override fun invoke(value: T) {
            val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
            observerLocal.element = observer
            val onResult = ObserverForwarder(observerLocal)
            // takeIf yields null when the predicate is false, so let skips the observer.
            value
                .takeIf(predicate)
                ?.let(onResult)
            observerLocal.element = null
        }
    })
}
