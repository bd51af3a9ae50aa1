// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.data.box

/**
 * A [Box] that can be filled with [set] and emptied with [clear]. Every member locks on the box
 * itself, so a caller can hold synchronized(box) to read [valueExists] and [value] together.
 */
class BoxSimple<T> : Box<T> {

    private var exists = false
    private var content: T? = null

    override val valueExists: Boolean
        @Synchronized get() = exists

    override val value: T
        @Synchronized get() {
            check(exists) { "Box is empty" }
            @Suppress("UNCHECKED_CAST")
            return content as T
        }

    @Synchronized
    fun set(value: T) {
        content = value
        exists = true
    }

    @Synchronized
    fun clear() {
        content = null
        exists = false
    }
}
