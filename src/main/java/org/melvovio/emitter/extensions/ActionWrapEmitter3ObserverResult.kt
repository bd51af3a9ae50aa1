/*
 * Delivers a result to the observer in the shared ref, or does nothing once the ref has been
 * cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionWrapEmitter3ObserverResult<T>(

    private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>

) : (T) -> Unit {

    override fun invoke(result: T) {
        observerLocal.element?.invoke(result)
    }

}
