package org.melvovio.emitter.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.melvovio.emitter.Emitter

/**
 * Mutable emitter, which provides access to value directly
 */
interface MutableEmitter<T> : Emitter<T>,
        ReadWriteProperty<Any?, T> {

    fun set(value: T)

    /**
     * Both supertypes declare getValue, so delegated reads use Emitter's explicitly.
     */
    override fun getValue(
            thisRef: Any?,
            property: KProperty<*>
    ): T = super<Emitter>.getValue(thisRef, property)

    /**
     * Delegated property writes go through set.
     */
    override fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: T
    ) = set(value)

}
