/*
 * Passes each value to the held observer until the holder is cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref.ObjectRef

internal inline fun <O> Wrap291Callback(observerLocal: ObjectRef<((O) -> Unit)?>): (O) -> Unit = {
    observerLocal.element?.invoke(it)
}
