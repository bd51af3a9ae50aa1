/*
 * Builds MutableEmitter pairs from an emitter and a setter.
 */
package org.melvovio.emitter.utils.mutable

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter

fun <T> Emitter<T>.toMutable(setValue: (T) -> Unit): MutableEmitter<T> =
    MutableEmitter(
        emitter = this,
        setValue = setValue,
    )

/**
 * A ManualEmitter becomes writable by assigning to its value property.
 */
fun <T> ManualEmitter<T>.toMutable(): MutableEmitter<T> = toMutable(
    setValue = { this.value = it }
)
