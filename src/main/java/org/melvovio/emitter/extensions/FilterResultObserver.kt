/*
 * Forwards Unit to the subscriber in the shared holder, and does nothing once the holder has been
 * cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class FilterResultObserver<T>(
        private val observerLocal: Ref.ObjectRef<((Unit) -> Unit)?>
) : (Unit) -> Unit {

    override fun invoke(result: Unit) {
        observerLocal.element?.invoke(result)
    }
}
