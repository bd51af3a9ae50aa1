package org.melvovio.emitter.extensions.number.double_

import kotlin.jvm.internal.Ref

/**
 * NaN yields true, and negative zero yields false because -0.0 == 0.0.
 */
internal fun IsNotZeroEmitter.IsNotZeroValueObserver(
    observer: (Boolean) -> Unit
): (Double) -> Unit = { value ->
    val observerLocal = Ref.ObjectRef<((Boolean) -> Unit)?>()
    observerLocal.element = observer
    observerLocal.IsNotZeroResultObserver().invoke(value != 0.0)
    // Results delivered after this value has been handled are dropped
    observerLocal.element = null
}
