/*
 * Exposes the stored value publicly and also serves as a Kotlin property delegate, so assigning
 * the delegated property notifies observers.
 */
package org.melvovio.emitter.observing.value.always.actual

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ActualEmitterSimple<T>(
    initialValue: T
) : ActualEmitter<T>(
    initialValue = initialValue
), ReadWriteProperty<Any?, T> {

    /**
     * Setting this notifies observers even when the value is unchanged.
     */
    var currentValue: T
        get() = super.getValue()
        set(value) = super.setValue(value)

    fun updateValue(value: T) = super.update(value)

    fun updateValueIfChanged(value: T) = super.updateIfChanged(value)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        currentValue

    /**
     * Delegate assignment always notifies, so equal values are not filtered here.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) =
        updateValue(value)

}
