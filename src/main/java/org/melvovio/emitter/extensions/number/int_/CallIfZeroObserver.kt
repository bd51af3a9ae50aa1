/*
 * Sends Unit downstream only for zero values from the source, through a result observer that
 * shares a box with this class; the box is emptied after each value.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class CallIfZeroObserver(
    private val observer: (Unit) -> Unit,
    private val outer: CallIfZeroEmitter
) : ((Int) -> Unit) {

    override fun invoke(value: Int) {
        val observerLocal = Ref.ObjectRef<((Unit) -> Unit)?>()
        observerLocal.element = observer
        val onResult: (Unit) -> Unit = CallIfZeroResultObserver(observerLocal)
        // Zero forwards one Unit; any other value, such as 5 or -1, forwards nothing.
        if (value == 0) {
            onResult(Unit)
        }

        // Detach the result callback once this value has been handled
        observerLocal.element = null
    }

}
