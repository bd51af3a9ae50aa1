/*
 * Adds a readable current value to an Emitter of the same type.
 */
package org.melvovio.emitter.utils.value

import org.melvovio.emitter.Emitter

interface ValueEmitter<T> : Emitter<T> {
    val value: T
}
