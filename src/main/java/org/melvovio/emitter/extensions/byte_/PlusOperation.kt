/*
 * Function object for Byte addition, which Kotlin widens to an Int result.
 */
package org.melvovio.emitter.extensions.byte_

internal object PlusOperation : (Byte, Byte) -> Int by Byte::plus
