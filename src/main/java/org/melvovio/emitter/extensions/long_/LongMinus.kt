/*
 * Holds Long subtraction as a function value whose first argument is the minuend, and overflow
 * wraps.
 */
@file:JvmMultifileClass
@file:JvmName("EmitterLongWithLongExtensionsKt")

package org.melvovio.emitter.extensions.long_

val longMinus: (Long, Long) -> Long = Long::minus
