/*
 * Forwards each Long to the callback currently held in the shared reference; while that reference
 * holds null, the value is dropped.
 */
package org.melvovio.emitter.extensions.number.long_

import kotlin.jvm.internal.Ref

private class FilterPositiveResultObserver(
    private val observerLocal: Ref.ObjectRef<(Long) -> Unit>
) : (Long) -> Unit {
    override fun invoke(result: Long) {
        observerLocal.element?.invoke(result)
    }
}
