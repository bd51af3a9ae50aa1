package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt309<I, O>(
    val source: Emitter<I>,
    val action: (I, (O) -> Unit) -> Unit,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit =
        source.observe(EmitterExtensionsKt309Lambda1(observer, this))

}

/**
 * Keeps the downstream observer and the owning emitter, whose action it calls for every value the
 * source delivers.
 */
class EmitterExtensionsKt309Lambda1<I, O>(
    val observer: (O) -> Unit,
    val owner: EmitterExtensionsKt309<I, O>,
) : (I) -> Unit {

    override fun invoke(value: I) {
        // A new holder per value, so the callback can reach the observer only until the action
        // returns.
        var localObserver: ((O) -> Unit)? = observer
        owner.action(value) { result -> localObserver?.invoke(result) }
        // Results reported after the action has returned are dropped
        localObserver = null
    }

}
