package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

/**
 * Emitter that passes values of the wrapped emitter through a converter
 */
private class ConvertedEmitter7<From, To>(
    private val emitter: Emitter<From>,
    private val converter: (From) -> To,
) : Emitter<To> {

    /**
     * The wrapped emitter's unsubscribe handle is returned unchanged, so calling it also stops
     * conversion.
     */
    override fun observe(observer: (To) -> Unit): () -> Unit {
        return emitter.observe { value ->
            // The observer is held only for the duration of one delivery
            val observerLocal = Ref.ObjectRef<((To) -> Unit)?>()
            observerLocal.element = observer
            val onResult = ObserverLocalInvoker(observerLocal)
            // The converter runs once for each delivered value, before the observer is called.
            onResult(converter(value))
            observerLocal.element = null
        }
    }

}
