/*
 * Forwards each result to the observer held in the shared holder at call time, and does nothing
 * once the holder is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ObserverCallback1280(
    private val observerLocal: Ref.ObjectRef<((Any) -> Unit)?>
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        observerLocal
            .element
            ?.invoke(result)
    }
}
