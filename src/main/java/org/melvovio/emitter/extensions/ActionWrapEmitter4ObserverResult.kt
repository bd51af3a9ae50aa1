/*
 * Relays a result to the observer in the shared ref, and ignores it after that ref is set to null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionWrapEmitter4ObserverResult<T>(

    private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>

) : (T) -> Unit {

    override fun invoke(result: T) {
        observerLocal.element?.invoke(result)
    }

}
