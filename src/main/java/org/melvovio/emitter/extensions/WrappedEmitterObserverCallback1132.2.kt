/*
 * Forwards each result to the observer currently held in the shared reference, and does nothing
 * once that reference is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrappedEmitterObserverCallback1132 (val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>) : Function1<Any?, kotlin.Unit> {

    override fun invoke(result: Any?) {
        val element = observerLocal.element
        if (element != null) {
            element.invoke(result)
        }
    }
}
