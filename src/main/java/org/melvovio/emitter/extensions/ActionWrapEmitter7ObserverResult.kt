/*
 * Delivers a result to the observer in the shared ref, or does nothing after the ref is cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionWrapEmitter7ObserverResult<T>(

    private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>

) : (T) -> Unit {

    override fun invoke(result: T) {
        observerLocal.element?.invoke(result)
    }

}
