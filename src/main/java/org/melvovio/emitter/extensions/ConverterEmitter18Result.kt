/*
 * Forwards each converted value to the observer stored in the ref, and does nothing once cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ConverterEmitter18Result<T : Any?>(
    private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>
) : (T) -> Unit {

    override fun invoke(result: T) {
        observerLocal.element?.invoke(result)
    }

}
