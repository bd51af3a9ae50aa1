/*
 * Forwards a converted result to the observer in a shared Ref slot, and does nothing once that
 * slot is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class EmitterExtensionsKt256ResultObserver(private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val element = observerLocal.element
        if (element != null) {
            element(result)
        }
    }
}
