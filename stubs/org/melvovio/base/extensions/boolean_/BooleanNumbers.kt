// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.extensions.boolean_

/**
 * true becomes 1 and false becomes 0.
 */
fun Boolean.toByte(): Byte = if (this) 1 else 0

fun Boolean.toShort(): Short = if (this) 1 else 0

fun Boolean.toInt(): Int = if (this) 1 else 0

fun Boolean.toLong(): Long = if (this) 1L else 0L

fun Boolean.toFloat(): Float = if (this) 1f else 0f

fun Boolean.toDouble(): Double = if (this) 1.0 else 0.0

/**
 * Zero becomes false and any other number true (NaN included).
 */
fun Byte.toBoolean(): Boolean = this != 0.toByte()

fun Short.toBoolean(): Boolean = this != 0.toShort()

fun Int.toBoolean(): Boolean = this != 0

fun Long.toBoolean(): Boolean = this != 0L

fun Float.toBoolean(): Boolean = this != 0f

fun Double.toBoolean(): Boolean = this != 0.0
