/*
 * Sets a mutable emitter's value only when the new value differs, and returns whether it changed.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.utils.MutableEmitter

fun <T> MutableEmitter<T>.setIfChanged(value: T): Boolean = synchronized(this) {
    val changes = this.value != value
    if (changes) set(value)
    changes
}
