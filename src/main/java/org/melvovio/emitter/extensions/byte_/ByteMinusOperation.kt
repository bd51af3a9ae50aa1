/*
 * Byte subtraction as a function value, so -128 minus 1 gives -129.
 */
package org.melvovio.emitter.extensions.byte_

internal val ByteMinusOperation: (Byte, Byte) -> Int = Byte::minus
