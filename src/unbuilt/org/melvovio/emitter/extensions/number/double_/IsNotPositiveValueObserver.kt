package org.melvovio.emitter.extensions.number.double_

import kotlin.jvm.internal.Ref

/**
 * Negative zero yields true and NaN yields false, so this is not the inverse of mapIsPositive.
 */
internal fun IsNotPositiveEmitter.IsNotPositiveValueObserver(
    observer: (Boolean) -> Unit
): (Double) -> Unit = { value ->
    val observerLocal = Ref.ObjectRef<((Boolean) -> Unit)?>()
    observerLocal.element = observer
    observerLocal.IsNotPositiveResultObserver().invoke(value <= 0)
    // Results delivered after this value has been handled are dropped
    observerLocal.element = null
}
