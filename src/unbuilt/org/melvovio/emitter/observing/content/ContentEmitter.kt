/*
 * Base for emitters that hold their own value. Every assignment stores the value and notifies
 * listeners, and subclasses change it through update or updateIfChanged.
 */
package org.melvovio.emitter.observing.content

import org.melvovio.emitter.observing.ObservingEmitter

abstract class ContentEmitter<T>(
    initialValue: T
) : ObservingEmitter<T>() {

    protected fun update(value: T) {
        this.value = value
    }

    /**
     * Locks on this instance so the comparison and assignment happen together. Returns true only
     * when the value differed and listeners were notified.
     */
    protected fun updateIfChanged(value: T): Boolean = synchronized(this) {
        val changed = this.value != value
        if (changed) {
            update(value)
        }
        changed
    }

    final override var value: T = initialValue
        set(value) {
            field = value
            call()
        }

}
