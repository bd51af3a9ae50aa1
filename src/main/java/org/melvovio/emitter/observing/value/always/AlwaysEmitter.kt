/*
 * Passes every value to the handler unchanged, with no filtering or conversion between stored and
 * emitted types.
 */
package org.melvovio.emitter.observing.value.always

import org.melvovio.emitter.observing.value.ValueEmitter

abstract class AlwaysEmitter<T> : ValueEmitter<T, T>() {

    final override fun handleValue(
        value: T,
        valueHandler: (T) -> Unit
    ) {
        valueHandler(value)
    }

}
