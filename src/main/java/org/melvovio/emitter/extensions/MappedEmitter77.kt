/*
 * Maps each upstream value through the converter and hands the result to the observer, using plain
 * function types instead of receivers. observe registers an Observer that knows this emitter and
 * returns the upstream's result. Per value, Observer stores the observer in a new holder and calls
 * OnResult with the converted value.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class MappedEmitter77<SRC, RES>(
    private val emitter: Emitter<SRC>,
    private val converter: (SRC) -> RES,
) : Emitter<RES> {

    override fun observe(
        observer: (RES) -> Unit,
    ): () -> Unit = emitter.observe(
        observer = Observer(
            observer = observer,
            owner = this
        )
    )

    class Observer<SRC, RES>(
        private val observer: (RES) -> Unit,
        private val owner: MappedEmitter77<SRC, RES>,
    ) : (SRC) -> Unit {

        override fun invoke(
            value: SRC,
        ) {
            val observerLocal = Ref.ObjectRef<((RES) -> Unit)?>()
            observerLocal.element = observer
            val onResult: (RES) -> Unit = OnResult(
                observerLocal = observerLocal
            )
            // The converter runs before onResult, so the holder is still filled when the result
            // arrives; with converter { it * 2 }, 4 is delivered as 8.
            onResult(
                owner.converter(value)
            )
            // Detached so that later calls of onResult are ignored
            observerLocal.element = null
        }

        class OnResult<R>(
            private val observerLocal: Ref.ObjectRef<((R) -> Unit)?>,
        ) : (R) -> Unit {

            override fun invoke(
                result: R,
            ) {
                observerLocal.element?.let { observer ->
                    observer(result)
                }
            }
        }
    }
}
