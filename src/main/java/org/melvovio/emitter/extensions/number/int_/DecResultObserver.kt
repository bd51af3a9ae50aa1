/*
 * Calls the observer held in the shared box with the value, or skips the call when the box holds
 * null.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class DecResultObserver(
    private val observerLocal: Ref.ObjectRef<((Int) -> Unit)?>
) : ((Int) -> Unit) {

    override fun invoke(value: Int) {
        observerLocal.element?.also { it(value) }
    }

}
