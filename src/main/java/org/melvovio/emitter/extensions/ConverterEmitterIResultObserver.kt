/*
 * Forwards each result to whatever observer the shared box holds; once the box is cleared to null,
 * calls do nothing.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ConverterEmitterIResultObserver<T : Any>(
    private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>
) : (T) -> Unit {

    override fun invoke(
        result: T
    ) {
        observerLocal.element?.invoke(
            result
        )
    }
}
