package org.melvovio.emitter.observing.value.suitable

import org.melvovio.emitter.observing.value.ValueEmitter

abstract class SuitableEmitter<V : Any, T : Any> : ValueEmitter<V, T>() {

    /**
     * Subclasses decide per value: onSuitable passes it to the handler, while onNotSuitable
     * reports a change instead.
     */
    protected abstract fun handleValue(
        value: V,
        onSuitable: (T) -> Unit,
        onNotSuitable: () -> Unit,
    )

    // A value that is not suitable makes the emitter report a change again
    final override fun handleValue(value: V, valueHandler: (T) -> Unit) =
        handleValue(
            value = value,
            onSuitable = valueHandler,
            onNotSuitable = ::onChanged,
        )

}
