/*
 * Invokes the observer held in the shared slot with each result, or does nothing once the slot is
 * cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConvertedResultForwarder4<O>(
    private val observerLocal: Ref.ObjectRef<((O) -> Unit)?>,
) : (O) -> Unit {

    override fun invoke(result: O) {
        observerLocal.element?.invoke(result)
    }
}
