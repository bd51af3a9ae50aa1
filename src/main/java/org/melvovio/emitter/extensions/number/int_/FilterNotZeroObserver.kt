/*
 * Forwards each incoming Int unless it is zero, through a result observer that shares a box with
 * this class; the box is emptied after each value.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class FilterNotZeroObserver(
    private val observer: (Int) -> Unit,
    @Suppress("UNUSED")
    private val outer: FilterNotZeroEmitter
) : ((Int) -> Unit) {

    override fun invoke(value: Int) {
        val observerLocal = Ref.ObjectRef<((Int) -> Unit)?>()
        observerLocal.element = observer
        val onResult: (Int) -> Unit = FilterNotZeroResultObserver(observerLocal)
        // Both signs pass, so -2 and 9 are forwarded and only 0 is dropped.
        if (value != 0) {
            onResult(value)
        }

        // Detach the result callback once this value has been handled
        observerLocal.element = null
    }

}
