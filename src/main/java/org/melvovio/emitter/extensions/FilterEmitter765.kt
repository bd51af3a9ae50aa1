/*
 * Passes upstream values to the observer only when the predicate accepts them. observe registers
 * an Observer bound to this emitter on the upstream emitter and returns the upstream's result. For
 * each value, Observer fills a fresh holder, delivers through OnResult, then empties the holder.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class FilterEmitter765<T>(
    private val emitter: Emitter<T>,
    private val predicate: T.() -> Boolean,
) : Emitter<T> {

    override fun observe(
        observer: T.() -> Unit,
    ): () -> Unit = emitter.observe(
        observer = Observer<T>(
            observer = observer,
            owner = this
        )
    )

    class Observer<T>(
        private val observer: T.() -> Unit,
        private val owner: FilterEmitter765<T>,
    ) : (T) -> Unit {

        override fun invoke(
            value: T,
        ) {
            val observerLocal = Ref.ObjectRef<(T.() -> Unit)?>()
            observerLocal.element = observer
            val onResult: T.() -> Unit = OnResult(
                observerLocal = observerLocal
            )
            // With predicate { this > 0 }, 5 reaches the observer while -1 makes takeIf return
            // null; a null value is skipped either way, since ?. sees null.
            value
                .takeIf(owner.predicate)
                ?.let(onResult)
            // Detached so that later calls of onResult are ignored
            observerLocal.element = null
        }

        class OnResult<T>(
            private val observerLocal: Ref.ObjectRef<(T.() -> Unit)?>,
        ) : (T) -> Unit {

            override fun invoke(
                result: T,
            ) {
                observerLocal.element?.let { observer ->
                    result.observer()
                }
            }
        }
    }
}
