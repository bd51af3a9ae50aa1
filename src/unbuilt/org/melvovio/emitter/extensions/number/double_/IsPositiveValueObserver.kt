package org.melvovio.emitter.extensions.number.double_

import kotlin.jvm.internal.Ref

/**
 * Zero, negative zero and NaN all yield false, since none satisfies value > 0.
 */
internal fun IsPositiveEmitter.IsPositiveValueObserver(
    observer: (Boolean) -> Unit
): (Double) -> Unit = { value ->
    val observerLocal = Ref.ObjectRef<((Boolean) -> Unit)?>()
    observerLocal.element = observer
    observerLocal.IsPositiveResultObserver().invoke(value > 0)
    // Results delivered after this value has been handled are dropped
    observerLocal.element = null
}
