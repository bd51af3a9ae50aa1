/*
 * Forwards each result to the observer that the shared Ref holds at call time; if element is null,
 * the result is dropped.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrappedEmitter858ObserverCallback<R>(
    private val observerLocal: Ref.ObjectRef<((R) -> Unit)?>
) : (R) -> Unit {

    override fun invoke(result: R) {
        observerLocal.element?.invoke(result)
    }

}
