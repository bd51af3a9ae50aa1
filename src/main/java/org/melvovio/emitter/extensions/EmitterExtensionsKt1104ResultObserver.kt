/*
 * Callback given to the action; forwards each result only while the shared holder still contains
 * an observer.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class EmitterExtensionsKt1104ResultObserver(
    private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        observerLocal.element?.invoke(
            result
        )
        return
    }
}
