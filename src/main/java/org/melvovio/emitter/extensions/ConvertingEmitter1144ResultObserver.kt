/*
 * Forwards a result to the observer in the shared holder, or drops it once the holder is cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConvertingEmitter1144ResultObserver<B : Any?>(
    private val observerLocal: Ref.ObjectRef<((B) -> Unit)?>
) : (B) -> Unit {

    override fun invoke(
        result: B
    ) {
        observerLocal.element?.invoke(result)
    }

}
