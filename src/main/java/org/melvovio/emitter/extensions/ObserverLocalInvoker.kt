/*
 * Forwards each value to whatever observer the shared reference holds when called, dropping values
 * once it is cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ObserverLocalInvoker<in value : Any?> (private val observerLocal: Ref.ObjectRef<((value) -> Unit)?>) : (value) -> Unit {
    override fun invoke(result: value) {
        // Reads the reference per call, so a null element silently skips delivery.
        observerLocal.element?.invoke(result)
    }

}
