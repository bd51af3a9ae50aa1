/*
 * Forwards each result to the observer held in the shared Ref, doing nothing once it is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class Action151ResultObserver<T2>(
    private val observerLocal: Ref.ObjectRef<((T2) -> Unit)?>,
) : (T2) -> Unit {

    override fun invoke(result: T2) {
        observerLocal.element?.invoke(result)
    }

}
