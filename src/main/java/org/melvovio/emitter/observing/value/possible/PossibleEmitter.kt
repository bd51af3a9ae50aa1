/*
 * Treats the stored value as optional: the handler runs only for non-null values, and null is
 * skipped.
 */
package org.melvovio.emitter.observing.value.possible

import org.melvovio.emitter.observing.value.ValueEmitter

abstract class PossibleEmitter<T>() : ValueEmitter<T?, T>() {

    final override fun handleValue(
        value: T?,
        valueHandler: (T) -> Unit
    ) = value?.let(valueHandler) ?: Unit

    companion object {
        /**
         * Builds an anonymous emitter that calls valueGetter on each read.
         */
        fun <T> create(
            valueGetter: () -> T?
        ) = object : PossibleEmitter<T>() {

            override fun getValue() = valueGetter()

        }
    }

}
