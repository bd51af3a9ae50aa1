/*
 * Forwards each result to whatever function the shared reference holds at call time and drops the
 * result while it holds null.
 */
package org.melvovio.emitter.extensions.number.long_

import kotlin.jvm.internal.Ref

class LongRemObserver(
    private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        observerLocal.element?.invoke(result)
    }
}
