/*
 * Exposes the state publicly and as a property delegate, so a declaration like var x by
 * StateEmitterSimple<Int>() reads and writes the stored value.
 */
package org.melvovio.emitter.observing.value.possible.state

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StateEmitterSimple<T>(
    initialValue: T? = null,
) : StateEmitter<T>(initialValue), ReadWriteProperty<Any?, T?> {

    var currentValue: T?
        get() = getValue()
        set(value) {
            setValue(value)
        }

    fun forceClearValue() {
        forceClear()
    }

    fun clearValue(): Boolean =
        clear()

    fun updateValue(value: T?) {
        update(value)
    }

    fun updateValueIfChanged(value: T?): Boolean =
        updateIfChanged(value)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? =
        currentValue

    /**
     * Writes through update, so assigning an equal value still calls onChanged.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        updateValue(value)
    }
}
