/*
 * Forwards each result to whatever observer the shared ref holds, and drops the result once that
 * ref is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

private class WrappedEmitter1169Callback(
    private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>,
) : (Any?) -> Unit {

    override fun invoke(
        result: Any?
    ) {
        observerLocal.element?.invoke(result)
    }

}
