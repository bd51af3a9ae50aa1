/*
 * Exposes the imported Byte or extension as a two-argument function object.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.base.extensions.number.or

internal object OrOperation : (Byte, Byte) -> Byte by Byte::or
