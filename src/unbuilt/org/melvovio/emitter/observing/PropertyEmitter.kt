/*
 * Exposes a mutable property reference as an emitter. Reads go straight to the property, and set
 * writes it and then notifies listeners.
 */
package org.melvovio.emitter.observing

import kotlin.reflect.KMutableProperty0

import org.melvovio.emitter.utils.MutableEmitter

class PropertyEmitter<T>(
    private val property: KMutableProperty0<T>
) : ObservingEmitter<T>(), MutableEmitter<T> {

    override val value: T get() = property.get()

    override fun set(value: T) {
        property.set(value)
        call()
    }
}
