/*
 * Holds Long division as a function value that truncates toward zero and throws
 * ArithmeticException on a zero divisor.
 */
@file:JvmMultifileClass
@file:JvmName("EmitterLongWithLongExtensionsKt")

package org.melvovio.emitter.extensions.long_

val longDiv: (Long, Long) -> Long = Long::div
