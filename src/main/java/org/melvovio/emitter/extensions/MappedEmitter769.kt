/*
 * Converts each upstream value with the converter and passes the result to the observer. observe
 * registers an Observer bound to this emitter upstream and returns the upstream's result. For each
 * value, Observer puts the observer in a fresh holder, delivers through MappedEmitter771OnResult,
 * then clears the holder.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class MappedEmitter769<SRC, RES>(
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
        private val owner: MappedEmitter769<SRC, RES>,
    ) : (SRC) -> Unit {

        override fun invoke(
            value: SRC,
        ) {
            val observerLocal = Ref.ObjectRef<(RES.() -> Unit)?>()
            observerLocal.element = observer
            val onResult: RES.() -> Unit =
                MappedEmitter771OnResult(
                    observerLocal = observerLocal
                )
            // With converter { length }, "abc" is delivered as 3; every value is delivered, null
            // results included.
            value
                .let(owner.converter)
                .let(onResult)
            // Detached so that later calls of onResult are ignored
            observerLocal.element = null
        }
    }
}
