/*
 * Forwards a value to the observer held in the shared box, and drops it once the box holds null.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class FilterNegativeResultObserver(
    private val observerLocal: Ref.ObjectRef<((Int) -> Unit)?>
) : ((Int) -> Unit) {

    override fun invoke(value: Int) {
        observerLocal.element?.also { it(value) }
    }

}
