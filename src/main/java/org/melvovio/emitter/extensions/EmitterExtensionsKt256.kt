/*
 * Maps each value of a wrapped emitter through converter using named function classes instead of
 * lambdas. For every value, the per-value observer fills a Ref slot and the result observer reads
 * it, then the slot is emptied after delivery.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class EmitterExtensionsKt256Observer(private val observer: (Any?) -> Unit, private val outer: EmitterExtensionsKt256) : (Any?) -> Unit{
    override fun invoke(value: Any?) {
        // A new Ref is created for every value, so one delivery never shares its slot with
        // another.
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        val onResult: (Any?) -> Unit = EmitterExtensionsKt256ResultObserver(observerLocal)
        val input = value
        onResult(outer.converter(input))
        observerLocal.element = null
    }
}

/**
 * Converts each value of emitter through EmitterExtensionsKt256Observer.
 */
class EmitterExtensionsKt256(
    private val emitter: Emitter<Any?>,
    internal val converter: (Any?) -> Any?,
) : Emitter<Any?> {

    /**
     * Passing this gives the observer access to converter, which is why converter is internal;
     * unsubscribing uses the handle emitter returns.
     */
    override fun observe(observer: (Any?) -> Unit): () -> Unit =
        emitter.observe(EmitterExtensionsKt256Observer(observer, this))
}
