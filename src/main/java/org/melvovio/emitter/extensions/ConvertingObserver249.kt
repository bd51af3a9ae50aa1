/*
 * Adapts an observer to converted values: each input goes through the parent's converter, and the
 * result is passed to the observer.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConvertingObserver249<in Input, out Output>(
    private val observer: (Output) -> Unit,
    private val parent: ConvertingEmitter249<Input, Output>,
) : (Input) -> Unit {

    override fun invoke(value: Input) {
        val observerLocal = Ref.ObjectRef<((Output) -> Unit)?>().apply { element = observer }
        parent
            .converter(value)
            .let(ResultObserver249(observerLocal))
        // Clearing the holder afterwards means the ResultObserver249 built here forwards nothing
        // if invoked again later.
        observerLocal.element = null
    }

}
