/*
 * Returns a callback that forwards each result to whatever observer the shared reference holds at
 * call time, and does nothing once that reference is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

@Suppress("FunctionName")
private fun <O> ObserverCallback959(observerLocal: Ref.ObjectRef<((O) -> Unit)?>): (O) -> Unit = { result ->
    observerLocal.element?.invoke(result)
}
