/*
 * Forwards each result to whatever observer the shared reference currently holds; a null reference
 * drops it.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ResultCallback<R>(
    private val observerLocal: Ref.ObjectRef<((R) -> Unit)?>,
) : (R) -> Unit {
    override fun invoke(result: R) {
        observerLocal.element?.invoke(result)
    }
}
