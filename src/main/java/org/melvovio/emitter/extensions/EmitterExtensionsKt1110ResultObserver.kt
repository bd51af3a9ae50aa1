/*
 * Callback that forwards a result only while its shared holder still contains an observer.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class EmitterExtensionsKt1110ResultObserver(
    private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        observerLocal.element?.invoke(
            result
        )
        return
    }
}
