/*
 * Forwards each result to whatever function the shared ref holds at call time, and does nothing
 * while the ref is null.
 */
package org.melvovio.emitter.extensions.number.byte_

import kotlin.jvm.internal.Ref

@JvmInline
private value class DecResultObserver<T>(private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>) : (T) -> Unit {

    override fun invoke(result: T) {
        observerLocal.element?.invoke(result)
    }

}
