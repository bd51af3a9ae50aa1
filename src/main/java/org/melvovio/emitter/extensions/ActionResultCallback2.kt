/*
 * Passes a value to whatever observer the shared holder currently has, and skips it if the holder
 * is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionResultCallback2<T: Any>(
    private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>
) : (T) -> Unit {

    override fun invoke(p1: T) {
        observerLocal.element?.invoke(p1)
    }

}
