/*
 * Keeps a stored value, starting from the constructor argument, and notifies observers on each
 * write.
 */
package org.melvovio.emitter.observing.value.always.actual

import org.melvovio.emitter.observing.value.always.AlwaysEmitter

abstract class ActualEmitter<T>(
        initialValue: T
) : AlwaysEmitter<T>() {

    private var value: T = initialValue

    final override fun getValue(): T =
            value

    /**
     * The value is stored before onChanged runs, so observers that read getValue during the
     * notification see the new value.
     */
    protected fun setValue(value: T) {
        this.value = value
        onChanged()
    }

    fun update(value: T) {
        setValue(value)
    }

    /**
     * Returns true and notifies only when the new value differs by equals. Locking this makes the
     * compare and write one step against other callers that lock this emitter.
     */
    fun updateIfChanged(value: T) = synchronized(this) {
        (this.value != value).also { changed ->
            if (changed) {
                update(value)
            }
        }
    }

}
