package org.melvovio.emitter.extensions.number.double_

import kotlin.jvm.internal.Ref

/**
 * For NaN this is not the inverse of mapIsNegative: NaN yields false here too.
 */
internal fun IsNotNegativeEmitter.IsNotNegativeValueObserver(
    observer: (Boolean) -> Unit
): (Double) -> Unit = { value ->
    val observerLocal = Ref.ObjectRef<((Boolean) -> Unit)?>()
    observerLocal.element = observer
    observerLocal.IsNotNegativeResultObserver().invoke(value >= 0)
    // Results delivered after this value has been handled are dropped
    observerLocal.element = null
}
