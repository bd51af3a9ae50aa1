/*
 * Forwards a result to the observer held in the shared ref, and drops it once that ref is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionWrapEmitter2ObserverResult<T>(

    private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>

) : (T) -> Unit {

    override fun invoke(result: T) {
        observerLocal.element?.invoke(result)
    }

}
