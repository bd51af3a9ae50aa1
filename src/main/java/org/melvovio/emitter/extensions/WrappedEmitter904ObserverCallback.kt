/*
 * Forwards a result to the observer in the holder; once the holder is cleared, results are
 * silently dropped.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

public class WrappedEmitter904ObserverCallback(
    private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        observerLocal.element?.invoke(result)
    }
}
