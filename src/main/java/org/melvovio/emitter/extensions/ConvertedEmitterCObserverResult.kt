/*
 * Passes the converted value to the observer in the shared ref; a nulled ref silently drops it.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ConvertedEmitterCObserverResult(
    private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        observerLocal.element?.invoke(result)
    }
}
