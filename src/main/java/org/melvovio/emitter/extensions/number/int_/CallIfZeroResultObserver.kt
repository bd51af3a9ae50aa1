/*
 * Passes Unit to the observer held in the shared box, and does nothing once the box holds null.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class CallIfZeroResultObserver(
    private val observerLocal: Ref.ObjectRef<((Unit) -> Unit)?>
) : ((Unit) -> Unit) {

    override fun invoke(value: Unit) {
        observerLocal.element?.also { it(value) }
    }

}
