/*
 * An ObservingEmitter that also works as a read-only property delegate. Subclasses supply the
 * current value and a handleValue that turns it into zero or more emissions of T.
 */
package org.melvovio.emitter.observing.value

import org.melvovio.emitter.observing.ObservingEmitter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class ValueEmitter<out V, T>(
) : ObservingEmitter<T>(), ReadOnlyProperty<Any?, V> {

    protected abstract fun getValue(): V

    protected abstract fun handleValue(
        value: @UnsafeVariance V,
        valueHandler: (T) -> Unit
    )

    protected fun onChanged() {
        // On a change, the current value goes through handleValue to call.
        handleValue(getValue(), ::call)
    }

    override fun onAttached(observer: (T) -> Unit) {
        super.onAttached(observer)
        // A newly attached observer at once receives the current value, and only that observer
        // gets it.
        handleValue(getValue(), observer)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): V =
            getValue()


}
