/*
 * Forwards each shifted Int to the referenced observer, and skips the call when the reference has
 * been cleared to null.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class ShlValueResultObserver(
    private val observerLocal: Ref.ObjectRef<((Int) -> Unit)?>,
) : (Int) -> Unit {

    override fun invoke(
        result: Int,
    ) {
        observerLocal.element?.invoke(result)
    }
}
