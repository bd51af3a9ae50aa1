/*
 * Applies byte XOR to emitted values: against a fixed byte on either side through map, or between
 * two emitters through zip.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.base.extensions.number.xor
import org.melvovio.emitter.Emitter

@JvmName("xor")
fun Emitter<Byte>.xor(parameter: Byte): Emitter<Byte> = map { it.xor(parameter) }

@JvmName("xor")
infix fun Byte.xor(other: Emitter<Byte>): Emitter<Byte> = other.map { this.xor(it) }

/**
 * Each pair that zip produces is combined with Byte::xor.
 */
@JvmName("xor")
infix fun Emitter<Byte>.xor(other: Emitter<Byte>): Emitter<Byte> = zip(other, Byte::xor)
