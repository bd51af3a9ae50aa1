/*
 * Holds an optional value under the emitter's lock, with valueExists kept apart from value so a
 * stored null still counts as present. set and forceClear change the state and then call
 * onChanged; setUnique and clear go through them only when something would change.
 */
package org.melvovio.emitter.observing.push.possible

import org.melvovio.emitter.observing.push.PushEmitter

/**
 * PushEmitter that may hold no value; while empty, new observers get nothing.
 */
abstract class PossibleEmitter<T> : PushEmitter<T>() {

    private var valueExists = false
    private var value: T? = null

    protected open fun set(value: T) {
        synchronized(this) {
            this.value = value
            valueExists = true
        }
        onChanged()
    }

    /**
     * Returns whether the value changed; an equal value is neither stored nor emitted.
     */
    protected open fun setUnique(value: T): Boolean = synchronized(this) {
        (!valueExists || this.value != value).also { changed ->
            if (changed) set(value)
        }
    }

    /**
     * Silent when already empty.
     */
    protected open fun clear() {
        synchronized(this) {
            if (valueExists) forceClear()
        }
    }

    protected open fun forceClear() {
        synchronized(this) {
            valueExists = false
            value = null
        }
        onChanged()
    }

    @Suppress("UNCHECKED_CAST")
    final override fun tryGetValue(onValue: (T) -> Unit) {
        // Both fields are read in one locked step so the flag and the value always belong
        // together; onValue runs after that block ends.
        val (exists, value) = synchronized(this) { valueExists to value }
        if (exists) onValue(value as T)
    }
}
