package org.melvovio.emitter.extensions.number.double_

import kotlin.jvm.internal.Ref

// Passes on only the values that are equal to zero
internal fun FilterZeroEmitter.FilterZeroValueObserver(
    observer: (Double) -> Unit
): (Double) -> Unit = { value ->
    val observerLocal = Ref.ObjectRef<((Double) -> Unit)?>()
    observerLocal.element = observer
    val onResult = observerLocal.FilterZeroResultObserver()
    val result = value
        .takeIf { it == 0.0 }
    if (result != null) {
        // Negative zero also passes because -0.0 == 0.0, and it is forwarded as -0.0. NaN never
        // passes.
        onResult(result)
    }
    // Results delivered after this value has been handled are dropped
    observerLocal.element = null
}
