/*
 * Subtracts one from each incoming Int and passes the result through a result observer that shares
 * a box with this class; the box is emptied after each value.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class DecObserver(
    private val observer: (Int) -> Unit,
    @Suppress("UNUSED")
    private val outer: DecEmitter
) : ((Int) -> Unit) {

    override fun invoke(value: Int) {
        val observerLocal = Ref.ObjectRef<((Int) -> Unit)?>()
        observerLocal.element = observer
        val onResult: (Int) -> Unit = DecResultObserver(observerLocal)
        // 5 becomes 4, and Int.MIN_VALUE wraps around to Int.MAX_VALUE.
        onResult(value - 1)

        // Detach the result callback once this value has been handled
        observerLocal.element = null
    }

}
