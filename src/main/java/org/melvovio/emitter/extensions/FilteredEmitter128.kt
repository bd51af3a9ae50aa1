/*
 * Passes on only those upstream values for which the predicate returns true, using a holder that
 * is cleared once each value is handled. The returned function is the wrapped emitter's
 * subscription.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class FilteredEmitter128(
    private val thisWrap: Emitter<Any>,
    private val predicate: (Any) -> Boolean
) : Emitter<Any> {

    override fun observe(
        observer: (source: Any) -> Unit
    ): () -> Unit =
        thisWrap.observe { value ->
            val observerLocal = Ref.ObjectRef<((Any) -> Unit)?>()
            observerLocal.element = observer
            val onResult: (Any) -> Unit = { result -> observerLocal.element?.invoke(result) }
            // takeIf gives null when the predicate returns false, so the let call is skipped and
            // the observer never sees that value.
            value.takeIf(predicate)?.let(onResult)
            observerLocal.element = null
        }
}
