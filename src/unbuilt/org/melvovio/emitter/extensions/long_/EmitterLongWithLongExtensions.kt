package org.melvovio.emitter.extensions.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map

/**
 * Overflow wraps silently past Long.MAX_VALUE.
 */
fun Emitter<Long>.plus(
    other: Long,
): Emitter<Long> = map(
    mapper = { value -> value + other },
)

fun Long.plus(
    other: Emitter<Long>,
): Emitter<Long> = other.map(
    mapper = { value -> this@plus + value },
)

infix fun Long.or(
    other: Emitter<Long>,
): Emitter<Long> = other.map(
    mapper = { value -> this@or or value },
)

/**
 * The range is empty whenever the emitted value exceeds other.
 */
operator fun Emitter<Long>.rangeTo(
    other: Long,
): Emitter<LongRange> = map(
    mapper = { value -> value..other },
)

operator fun Long.rangeTo(
    other: Emitter<Long>,
): Emitter<LongRange> = other.map(
    mapper = { value -> this@rangeTo..value },
)

/**
 * An other of zero throws ArithmeticException on every emitted value; results take the emitted
 * value's sign, e.g. -7 % 3 is -1.
 */
fun Emitter<Long>.rem(
    other: Long,
): Emitter<Long> = map(
    mapper = { value -> value % other },
)
