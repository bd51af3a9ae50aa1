/*
 * Filters upstream values with the predicate before they reach the observer. observe registers an
 * Observer linked to this emitter with the upstream emitter and returns what the upstream returns.
 * Per value, Observer stores the observer in a new holder, calls OnResult only for accepted
 * values, then sets the holder to null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class FilterEmitter767<R>(
    private val emitter: Emitter<R>,
    private val predicate: R.() -> Boolean,
) : Emitter<R> {

    override fun observe(
        observer: R.() -> Unit,
    ): () -> Unit = emitter.observe(
        observer = Observer<R>(
            observer = observer,
            owner = this
        )
    )

    class Observer<R>(
        private val observer: R.() -> Unit,
        private val owner: FilterEmitter767<R>,
    ) : (R) -> Unit {

        override fun invoke(
            value: R,
        ) {
            val observerLocal = Ref.ObjectRef<(R.() -> Unit)?>()
            observerLocal.element = observer
            val onResult: R.() -> Unit = OnResult(
                observerLocal = observerLocal
            )
            // Given predicate { isNotEmpty() }, "a" reaches the observer and "" makes takeIf
            // return null; null values are skipped because ?. cannot tell them from a rejection.
            value
                .takeIf(owner.predicate)
                ?.let(onResult)
            // Detached so that later calls of onResult are ignored
            observerLocal.element = null
        }

        class OnResult<R>(
            private val observerLocal: Ref.ObjectRef<(R.() -> Unit)?>,
        ) : (R) -> Unit {

            override fun invoke(
                result: R,
            ) {
                observerLocal.element?.let { observer ->
                    result.observer()
                }
            }
        }
    }
}
