/*
 * Forwards each incoming Int only when it is below zero, through a result observer that shares a
 * box with this class; the box is emptied after each value.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class FilterNegativeObserver(
    private val observer: (Int) -> Unit,
    @Suppress("UNUSED")
    private val outer: FilterNegativeEmitter
) : ((Int) -> Unit) {

    override fun invoke(value: Int) {
        val observerLocal = Ref.ObjectRef<((Int) -> Unit)?>()
        observerLocal.element = observer
        val onResult: (Int) -> Unit = FilterNegativeResultObserver(observerLocal)
        // Zero is dropped, so -3 passes while 0 and 4 do not.
        if (value < 0) {
            onResult(value)
        }

        // Detach the result callback once this value has been handled
        observerLocal.element = null
    }

}
