/*
 * Forwards each value to the observer currently held in the shared reference, and drops it while
 * that reference is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConverterCallback6<I : Any, O: Any>(
    private val observerLocal: Ref.ObjectRef<((value: O) -> Unit)?>
) : (O) -> Unit {

    override fun invoke(newValue: O) {
        observerLocal.element?.invoke(newValue)
    }
}
