// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.extensions.number

/**
 * Bitwise operations on Byte that keep the Byte type. Shifts work on the sign-extended Int and keep
 * its low eight bits, so -128 ushr 1 gives -64 and 64 shl 1 gives -128.
 */
infix fun Byte.and(other: Byte): Byte = (toInt() and other.toInt()).toByte()

infix fun Byte.or(other: Byte): Byte = (toInt() or other.toInt()).toByte()

infix fun Byte.xor(other: Byte): Byte = (toInt() xor other.toInt()).toByte()

infix fun Byte.shl(bitsCount: Int): Byte = (toInt() shl bitsCount).toByte()

infix fun Byte.shr(bitsCount: Int): Byte = (toInt() shr bitsCount).toByte()

infix fun Byte.ushr(bitsCount: Int): Byte = (toInt() ushr bitsCount).toByte()
