/*
 * Forwards each result to whichever observer the shared reference holds when invoked.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ObserverResultCallback786<T>(private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>) : (T) -> Unit {
    override fun invoke(result: T) {
        // If the element is null, the result is silently dropped.
        observerLocal.element?.invoke(result)
    }
}
