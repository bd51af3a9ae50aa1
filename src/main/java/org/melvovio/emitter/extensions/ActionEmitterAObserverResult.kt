/*
 * Forwards each result to the observer in the shared ref; once the ref is nulled, results are
 * dropped.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionEmitterAObserverResult(
    private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        observerLocal.element?.invoke(result)
    }
}
