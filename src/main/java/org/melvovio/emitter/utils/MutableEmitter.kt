package org.melvovio.emitter.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.melvovio.emitter.utils.value.ValueEmitter

/**
 * Mutable emitter, which provides access to value directly
 */
interface MutableEmitter<T> : ValueEmitter<T>,
        ReadWriteProperty<Any?, T> {

    fun set(value: T)

    /**
     * Delegated property reads go through value.
     */
    override fun getValue(
            thisRef: Any?,
            property: KProperty<*>
    ): T = value

    /**
     * Delegated property writes go through set.
     */
    override fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: T
    ) = set(value)

}
