/*
 * Relays a converted result to the observer in the shared ref, and ignores it once that ref is
 * cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConvertWrapEmitterObserverResult<to>(

    private val observerLocal: Ref.ObjectRef<((to) -> Unit)?>

) : (to) -> Unit {

    override fun invoke(result: to) {
        observerLocal.element?.invoke(result)
    }

}
