/*
 * Invokes the observer held in the shared reference with each result, and does nothing once the
 * reference holds null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class EmitterExtensionsKt1242Result(private val observerLocal: Ref.ObjectRef<Any?>) : Function1<Any?, Unit> {
    override operator fun invoke(result: Any?) {
        val temp: Any? = observerLocal.element
        if (temp != null) {
            (temp as Function1<Any?, Unit>).invoke(result)
        }
    }
}
