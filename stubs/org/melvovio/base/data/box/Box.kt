// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.data.box

/**
 * A value that may be absent. [value] may be read only while [valueExists] is true.
 */
interface Box<T> {

    val valueExists: Boolean

    val value: T

    companion object
}

fun <T> Box.Companion.simple(): BoxSimple<T> = BoxSimple()
