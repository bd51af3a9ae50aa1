/*
 * Holds the bitwise AND of two Longs as a (Long, Long) -> Long function value.
 */
@file:JvmMultifileClass
@file:JvmName("EmitterLongWithLongExtensionsKt")

package org.melvovio.emitter.extensions.long_

val longAnd: (Long, Long) -> Long = Long::and
