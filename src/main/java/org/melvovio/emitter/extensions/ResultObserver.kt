/*
 * Forwards each result to whatever observer the shared Ref currently holds, and drops results once
 * that holder is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

private class ResultObserver<T>(
    private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>,
) : (T) -> Unit {

    override fun invoke(result: T) {
        observerLocal.element?.invoke(result)
    }
}
