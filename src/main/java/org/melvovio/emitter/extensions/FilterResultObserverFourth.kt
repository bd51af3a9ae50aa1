/*
 * Relays Unit to whatever subscriber the shared holder currently references, and does nothing
 * after it is set to null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class FilterResultObserverFourth<T>(
        private val observerLocal: Ref.ObjectRef<((Unit) -> Unit)?>
) : (Unit) -> Unit {

    override fun invoke(result: Unit) {
        observerLocal.element?.invoke(result)
    }
}
