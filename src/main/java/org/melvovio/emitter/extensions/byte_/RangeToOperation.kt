/*
 * Function object that builds the IntRange between two bytes, inclusive of both ends.
 */
package org.melvovio.emitter.extensions.byte_

internal object RangeToOperation : (Byte, Byte) -> IntRange by Byte::rangeTo
