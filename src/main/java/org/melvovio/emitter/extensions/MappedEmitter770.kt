/*
 * Turns each upstream value into a result with the converter and delivers that to the observer.
 * observe registers an Observer bound to this emitter on the upstream emitter and returns the
 * upstream's result. Each value gets a fresh holder that OnResult reads, and the holder is emptied
 * once delivery returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class MappedEmitter770<SRC, RES>(
    private val emitter: Emitter<SRC>,
    private val converter: SRC.() -> RES,
) : Emitter<RES> {

    override fun observe(
        observer: RES.() -> Unit,
    ): () -> Unit = emitter.observe(
        observer = Observer<SRC, RES>(
            observer = observer,
            owner = this
        )
    )

    class Observer<SRC, RES>(
        private val observer: RES.() -> Unit,
        private val owner: MappedEmitter770<SRC, RES>,
    ) : (SRC) -> Unit {

        override fun invoke(
            value: SRC,
        ) {
            val observerLocal = Ref.ObjectRef<(RES.() -> Unit)?>()
            observerLocal.element = observer
            val onResult: RES.() -> Unit = OnResult(
                observerLocal = observerLocal
            )
            // With converter { toString() }, 12 is delivered as "12"; a null result is delivered
            // too.
            value
                .let(owner.converter)
                .let(onResult)
            // Detached so that later calls of onResult are ignored
            observerLocal.element = null
        }

        class OnResult<R>(
            private val observerLocal: Ref.ObjectRef<(R.() -> Unit)?>,
        ) : (R) -> Unit {

            override fun invoke(
                result: R,
            ) {
                // Reads the holder at call time, so the observer is called only while it is still
                // set.
                observerLocal.element?.let { observer ->
                    result.observer()
                }
            }
        }
    }
}
