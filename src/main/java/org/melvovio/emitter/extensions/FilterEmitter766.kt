/*
 * Delivers an upstream value to the observer only if the predicate holds for it. observe wraps the
 * observer in an Observer that knows this emitter, hands it upstream and returns the upstream's
 * result. Each value gets its own holder, is routed through OnResult when accepted, and the holder
 * is emptied afterwards.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class FilterEmitter766<T>(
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
        private val owner: FilterEmitter766<T>,
    ) : (T) -> Unit {

        override fun invoke(
            value: T,
        ) {
            val observerLocal = Ref.ObjectRef<(T.() -> Unit)?>()
            observerLocal.element = observer
            val onResult: T.() -> Unit = OnResult(
                observerLocal = observerLocal
            )
            // For predicate { this > 0 }, 3 is delivered and 0 makes takeIf yield null, so let is
            // skipped; a null value is never delivered.
            value
                .takeIf { owner.predicate(it) }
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
