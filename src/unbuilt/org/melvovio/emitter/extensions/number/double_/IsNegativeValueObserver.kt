package org.melvovio.emitter.extensions.number.double_

import kotlin.jvm.internal.Ref

/**
 * Negative zero and NaN both yield false, because each fails value < 0.
 */
internal fun IsNegativeEmitter.IsNegativeValueObserver(
    observer: (Boolean) -> Unit
): (Double) -> Unit = { value ->
    val observerLocal = Ref.ObjectRef<((Boolean) -> Unit)?>()
    observerLocal.element = observer
    observerLocal.IsNegativeResultObserver().invoke(value < 0)
    // Results delivered after this value has been handled are dropped
    observerLocal.element = null
}
