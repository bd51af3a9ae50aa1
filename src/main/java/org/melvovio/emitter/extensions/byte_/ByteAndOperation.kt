/*
 * Exposes the imported Byte `and` extension as a two-argument function value.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.base.extensions.number.and

internal val ByteAndOperation: (Byte, Byte) -> Byte = Byte::and
