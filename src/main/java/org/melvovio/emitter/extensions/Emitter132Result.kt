/*
 * Forwards each result to the observer in the shared reference, or does nothing once it is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class Emitter132Result<A>(private val observerLocal: Ref.ObjectRef<((A) -> Unit)?>) : (A) -> Unit {

    override fun invoke(result: A) {
        observerLocal.element?.invoke(result)
    }
}
