/*
 * Forwards a result to the held observer, and does nothing once the shared holder is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConverterWrapResultCallback6<R>(
    private val observerLocal: Ref.ObjectRef<((R) -> Unit)?>
) : (R) -> Unit {

    override fun invoke(result: R) {
        observerLocal
            .element
            ?.invoke(result)
    }

}
