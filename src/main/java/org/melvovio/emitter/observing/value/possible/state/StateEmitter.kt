/*
 * Holds one nullable value and calls onChanged on each write; update always notifies, while
 * updateIfChanged first compares by equals under a lock.
 */
package org.melvovio.emitter.observing.value.possible.state

import org.melvovio.emitter.observing.value.possible.PossibleEmitter

abstract class StateEmitter<T>(
    initialValue: T? = null,
) : PossibleEmitter<T>() {

    private var value: T? = initialValue

    final override fun getValue(): T? =
        value

    protected fun setValue(value: T?) {
        this.value = value
        onChanged()
    }

    fun forceClear() {
        update(null)
    }

    /**
     * Returns true and notifies only if the value was non-null.
     */
    fun clear(): Boolean =
        updateIfChanged(null)

    fun update(value: T?) {
        setValue(value)
    }

    fun updateIfChanged(value: T?): Boolean = synchronized(this) {
        (this.value != value)
            .also {
                if (it) update(value)
            }
    }

}
