package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.map
import org.melvovio.emitter.zip

/**
 * Creates an emitter that emits the result of the long value right mod (%) (operator)
 */
inline operator fun Emitter<Long>.rem(other: Long): Emitter<Long> =
    map { it % other }

/**
 * Creates an emitter that emits the result of the left long value mod (%) the right emitter value (operator)
 */
inline operator fun Long.rem(other: Emitter<Long>): Emitter<Long> =
    other.map { this % it }

/**
 * Creates an emitter that emits the result of the left long mod (%) the right long (operator)
 */
inline operator fun Emitter<Long>.rem(other: Emitter<Long>): Emitter<Long> =
    zip(other, Long::rem)

/**
 * Creates an emitter that emits the result of the long value multiplication (operator)
 */
inline operator fun Emitter<Long>.times(other: Long): Emitter<Long> =
    map { it * other }

/**
 * Creates an emitter that emits the result of the left long multiplication the right emitter value (operator)
 */
inline operator fun Long.times(other: Emitter<Long>): Emitter<Long> =
    other.map { this * it }

/**
 * Creates an emitter that emits the result of the long multiplication long (operator)
 */
inline operator fun Emitter<Long>.times(other: Emitter<Long>): Emitter<Long> =
    zip(other, Long::times)

/**
 * Creates an emitter that emits the result of the long value xor (infix)
 */
inline infix fun Emitter<Long>.xor(other: Long): Emitter<Long> =
    map { it xor other }

/**
 * Creates an emitter that emits the result of the left long value xor the right emitter value (infix)
 */
inline infix fun Long.xor(other: Emitter<Long>): Emitter<Long> =
    other.map { this xor it }

/**
 * Creates an emitter that emits the result of the long xor (infix)
 */
inline infix fun Emitter<Long>.xor(other: Emitter<Long>): Emitter<Long> =
    zip(other, Long::xor)
