/*
 * Byte division as a function value, whose operands widen to give an Int.
 */
package org.melvovio.emitter.extensions.byte_

internal val ByteDivOperation: (Byte, Byte) -> Int = Byte::div
