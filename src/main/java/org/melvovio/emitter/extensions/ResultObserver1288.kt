/*
 * Forwards each result to whatever observer the shared reference currently holds, and drops the
 * result once that reference holds null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

private class ResultObserver1288(
    private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>,
) : ((Any?) -> Unit) {

    override fun invoke(result: Any?) {
        observerLocal.element?.invoke(result)
    }
}
