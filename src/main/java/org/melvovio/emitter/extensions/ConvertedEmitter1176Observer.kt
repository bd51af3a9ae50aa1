/*
 * Forwards each result to the observer held in a shared reference, if any.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

private class ConvertedEmitter1176Observer(
    private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        observerLocal.element?.invoke(result)
    }

}
