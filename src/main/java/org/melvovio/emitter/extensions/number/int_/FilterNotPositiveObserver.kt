/*
 * Forwards each incoming Int only when it is zero or less, through a result observer that shares a
 * box with this class; the box is emptied after each value.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class FilterNotPositiveObserver(
    private val observer: (Int) -> Unit,
    @Suppress("UNUSED")
    private val outer: FilterNotPositiveEmitter
) : ((Int) -> Unit) {

    override fun invoke(value: Int) {
        val observerLocal = Ref.ObjectRef<((Int) -> Unit)?>()
        observerLocal.element = observer
        val onResult: (Int) -> Unit = FilterNotPositiveResultObserver(observerLocal)
        // Zero passes here, so 0 and -4 are forwarded while 2 is dropped.
        if (value <= 0) {
            onResult(value)
        }

        // Detach the result callback once this value has been handled
        observerLocal.element = null
    }

}
