/*
 * Handles each upstream value by subtracting 1f and passing the result through a
 * DecMapResultObserver that shares a mutable reference to the downstream observer, which is
 * cleared once delivery returns.
 */
package org.melvovio.emitter.extensions.number.float_

import kotlin.jvm.internal.Ref

class DecMapObserver(
        private val observer: (Float) -> Unit,
        private val owner: DecMapEmitter,
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        val observerLocal = Ref.ObjectRef<((Float) -> Unit)?>()
        observerLocal.element = observer
        val onResult = DecMapResultObserver(observerLocal)
        // Float rounding applies here: 2.5f becomes 1.5f, but 1e8f minus 1f stays 1e8f because
        // floats of that size lie 8 apart.
        onResult(value - 1f)
        observerLocal.element = null
    }
}
