/*
 * Calls the emitter's action once per source value, passing a fresh callback that shares a ref
 * with this call only.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class WrappedEmitter1161Observer<A>(
    private val observer: (Any?) -> Unit,
    private val emitter: WrappedEmitter1161<A>,
) : ((Any?) -> Unit) {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        value: Any?
    ) {
        // Results reach the observer only while the action is running
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        // The cast to A is unchecked under erasure, so no type check happens at this line.
        emitter.action(value as A, WrappedEmitter1161Callback(observerLocal))
        observerLocal.element = null
    }

}
