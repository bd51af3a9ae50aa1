/*
 * Passes a result on to the observer held in the shared ref, unless that ref was set to null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class WrapEmitterObserverResult<to>(

    private val observerLocal: Ref.ObjectRef<((to) -> Unit)?>

) : (to) -> Unit {

    override fun invoke(result: to) {
        observerLocal.element?.invoke(result)
    }

}
