/*
 * Forwards a value to the observer in the shared holder, doing nothing once the holder is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionResultCallback<T: Any>(
    private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>
) : (T) -> Unit {

    override fun invoke(p1: T) {
        observerLocal.element?.invoke(p1)
    }

}
