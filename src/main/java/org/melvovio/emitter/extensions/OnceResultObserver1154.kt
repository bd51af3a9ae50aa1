/*
 * Forwards each value to whichever observer the shared reference holds, and does nothing once that
 * reference is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

private class OnceResultObserver1154<T>(
    private val observerLocal: Ref.ObjectRef<((value: T) -> Unit)?>,
) : (T) -> Unit {

    override fun invoke(value: T) {
        observerLocal.element?.invoke(value)
    }
}
