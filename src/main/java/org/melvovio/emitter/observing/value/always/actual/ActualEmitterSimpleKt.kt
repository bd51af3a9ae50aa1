/*
 * Flips a boolean emitter's value, doing the read and the write under one lock.
 */
@file:JvmName("ActualEmitterSimpleKt")

package org.melvovio.emitter.observing.value.always.actual

fun ActualEmitterSimple<Boolean>.negate() = synchronized(this) {
    updateValue(!currentValue)
}
