/*
 * Forwards each result to the subscriber in the shared holder, and ignores it once that holder is
 * null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionResultObserverSecond<I, V>(
        private val observerLocal: Ref.ObjectRef<((V) -> Unit)?>
) : (V) -> Unit {

    override fun invoke(result: V) {
        observerLocal.element?.invoke(result)
    }
}
