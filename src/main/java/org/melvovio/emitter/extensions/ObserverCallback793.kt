/*
 * Passes each value to the function currently held in the shared reference, doing nothing while
 * that reference holds null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ObserverCallback793<E>(
    private val observerLocal: Ref.ObjectRef<((E) -> Unit)?>
) : (E) -> Unit {
    override fun invoke(result: E) {
        observerLocal.element?.invoke(result)
    }
}
