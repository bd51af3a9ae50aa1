package org.melvovio.emitter.extensions.number.double_

import kotlin.jvm.internal.Ref

/**
 * Adds 1.0 in floating point, so 9007199254740992.0 comes out unchanged and NaN stays NaN.
 */
internal fun IncEmitter.IncValueObserver(
    observer: (Double) -> Unit
): (Double) -> Unit = { value ->
    val observerLocal = Ref.ObjectRef<((Double) -> Unit)?>()
    observerLocal.element = observer
    observerLocal.IncResultObserver().invoke(value + 1.0)
    // Results delivered after this value has been handled are dropped
    observerLocal.element = null
}
