/*
 * Calls whatever observer the shared Ref holds at each call, so once the holder is set to null,
 * later results are dropped.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ResultForwarder386(
    private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        observerLocal.element?.invoke(result)
    }
}
