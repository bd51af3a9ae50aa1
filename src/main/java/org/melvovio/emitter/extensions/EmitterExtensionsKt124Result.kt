/*
 * Passes results from action's callback to the downstream observer only while the shared reference
 * still holds that observer.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class EmitterExtensionsKt124Result(private val observerLocal: Ref.ObjectRef<Any?>) : Function1<Any?, Unit> {

    override operator fun invoke(result: Any?) {
        val temp: Any? = observerLocal.element
        // The reference is null after action returns, so any later callback results are ignored.
        if (temp != null) {
            (temp as Function1<Any?, Unit>).invoke(result)
        }
    }
}
