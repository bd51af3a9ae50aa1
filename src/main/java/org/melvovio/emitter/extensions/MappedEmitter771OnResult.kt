/*
 * Calls the held observer with the result as receiver; it does nothing once the holder is cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class MappedEmitter771OnResult<R>(
    private val observerLocal: Ref.ObjectRef<(R.() -> Unit)?>,
) : (R) -> Unit {

    override fun invoke(
        result: R,
    ) {
        observerLocal.element?.let { observer ->
            result.observer()
        }
    }
}
