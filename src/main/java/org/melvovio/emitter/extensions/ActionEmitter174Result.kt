/*
 * Forwards each result to the observer held in the shared ref, and ignores it once the ref is
 * cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionEmitter174Result<T : Any>(
    private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>
) : (T) -> Unit {

    override fun invoke(result: T) {
        observerLocal.element?.invoke(result)
    }

}
