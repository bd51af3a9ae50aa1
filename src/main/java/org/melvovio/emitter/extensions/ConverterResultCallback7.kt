/*
 * Passes a converted value to the holder's current observer; once the holder has been cleared to
 * null, nothing happens.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ConverterResultCallback7<T: Any, R: Any>(
    private val observerLocal: Ref.ObjectRef<((R) -> Unit)?>
) : (R) -> Unit {

    override fun invoke(p1: R) {
        observerLocal.element?.invoke(p1)
    }

}
