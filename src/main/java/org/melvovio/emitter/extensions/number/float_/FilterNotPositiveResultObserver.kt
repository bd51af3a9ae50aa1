/*
 * Forwards a value to the observer in the shared reference; once the reference is null, the call
 * does nothing.
 */
package org.melvovio.emitter.extensions.number.float_

import kotlin.jvm.internal.Ref

class FilterNotPositiveResultObserver(
        private val observerLocal: Ref.ObjectRef<((Float) -> Unit)?>
) : (Float) -> Unit {

    override fun invoke(result: Float) {
        observerLocal.element?.invoke(result)
    }
}
