/*
 * Forwards a result to the observer held in the shared ref, unless that ref is now null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionWrapEmitterObserverResult<T>(

    private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>

) : (T) -> Unit {

    override fun invoke(result: T) {
        observerLocal.element?.invoke(result)
    }

}
