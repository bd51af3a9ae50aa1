/*
 * Forwards each mapped minimum to the referenced observer, and skips it once the reference is
 * null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class MinMapForwarder<T : Comparable<T>>(
    private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>
) : (T) -> Unit {

    override fun invoke(result: T) {
        observerLocal.element?.invoke(result)
    }
}
