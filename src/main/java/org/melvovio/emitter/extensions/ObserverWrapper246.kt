/*
 * Runs the parent's action on each upstream value, passing every result it reports to the
 * downstream observer.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ObserverWrapper246<in Input : Any?, out Output : Any?>(
    private val observer: (Output) -> Unit,
    private val parent: WrappedEmitter246<Input, Output>,
) : (Input) -> Unit {

    override fun invoke(value: Input) {
        // Fresh holder per value; clearing it never affects another call.
        val observerLocal = Ref.ObjectRef<((Output) -> Unit)?>().apply { element = observer }
        parent.action(value, ResultObserver246(observerLocal))
        // Results delivered after the action has returned are dropped
        observerLocal.element = null
    }
}
