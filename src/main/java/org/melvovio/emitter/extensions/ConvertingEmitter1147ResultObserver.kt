/*
 * Forwards a result to the observer in the given holder, doing nothing when it is null; the class
 * is private to this file.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

private class ConvertingEmitter1147ResultObserver<B : Any?>(
    private val observerLocal: Ref.ObjectRef<((B) -> Unit)?>
) : (B) -> Unit {

    override fun invoke(
        result: B
    ) {
        observerLocal.element?.invoke(result)
    }

}
