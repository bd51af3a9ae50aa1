/*
 * Feeds each value from the source into the action and relays to the observer each result reported
 * while the action runs. Cancelling uses the function that source.observe returns.
 */
package org.melvovio.emitter.extensions

class ActionEmitter870<S : Any?, T : Any?>(
    private val source: org.melvovio.emitter.Emitter<S>,
    private val action: (S, (T) -> Unit) -> Unit,
) : org.melvovio.emitter.Emitter<T> {

    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit = source.observe { value: S ->
        val observerLocal: kotlin.jvm.internal.Ref.ObjectRef<((T) -> Unit)?> = kotlin.jvm.internal.Ref.ObjectRef()
        // The holder is local to this one value, so later clearing affects only this action's
        // callback.
        observerLocal.element = observer
        action(value) { result: T -> observerLocal.element?.invoke(result) }
        // Results reported after the action returns are ignored
        observerLocal.element = null
    }

}
