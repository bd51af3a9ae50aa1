/*
 * Exposes a mutable property as an emitter, reading and writing its value directly through that
 * property.
 */
package org.melvovio.emitter.observing.push.always

import kotlin.reflect.KMutableProperty0

import org.melvovio.emitter.utils.MutableEmitter
import org.melvovio.emitter.utils.value.MutableValueEmitter

class PropertyEmitter<T>(
    private val property: KMutableProperty0<T>,
) : AlwaysEmitter<T>(),
    MutableValueEmitter<T>,
    MutableEmitter<T> {

    override var value: T
        get() = property.get()
        set(value) {
            // Written before onChanged so that code it runs sees the new value; writes made
            // straight to the property skip onChanged.
            property.set(value)
            onChanged()
        }

    override fun set(value: T) {
        this.value = value
    }
}
