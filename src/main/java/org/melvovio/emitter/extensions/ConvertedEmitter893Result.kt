/*
 * Forwards a result to the observer held in the shared reference, and does nothing once that
 * reference is cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConvertedEmitter893Result<T>(
    private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>,
) : (T) -> Unit
{
    override fun invoke(
        result: T,
    ) : Unit {
        observerLocal.element?.invoke(result)
    }
}
