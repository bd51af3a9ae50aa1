package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

/**
 * Relays the result to the observer in the holder; a null holder means the result goes nowhere.
 */
internal class ConverterEmitter818Result<O>(
    private val observerLocal: Ref.ObjectRef<((O) -> Unit)?>,
): (O) -> Unit {

    override fun invoke(result: O) {
        observerLocal.element?.invoke(result)
    }
}
