/*
 * Narrows ValueEmitter's read-only value into a property callers can also assign.
 */
package org.melvovio.emitter.utils.value

interface MutableValueEmitter<T> : ValueEmitter<T> {

    override var value: T
}
