/*
 * Passes Unit on to the subscriber stored in the shared holder, and drops it if the holder is
 * null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class FilterResultObserverFifth<T>(
        private val observerLocal: Ref.ObjectRef<((Unit) -> Unit)?>
) : (Unit) -> Unit {

    override fun invoke(result: Unit) {
        observerLocal.element?.invoke(result)
    }
}
