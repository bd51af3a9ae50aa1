/*
 * Base for emitters that keep their own observer list under the emitter's lock. observe adds one
 * entry, running beforeFirstAttached when the list was empty and then onAttached for the newcomer;
 * its detacher removes that entry and runs afterLastDetached once none remain. Subclasses override
 * the hooks and emit through call.
 */
package org.melvovio.emitter.observing

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Keeps its observers and hands each value to all of them.
 */
abstract class ObservingEmitter<T> : Emitter<T> {

    /**
     * One entry per observe call, so the same observer attached twice is detached once per call.
     */
    private class Attached<T>(val observer: (T) -> Unit)

    private val observers = ArrayList<Attached<T>>()

    override fun observe(observer: (T) -> Unit): Detacher {
        val attached = Attached(observer)
        synchronized(this) {
            // Sources attached here may emit at once; the new observer is not in the list yet,
            // so it gets the current value only once, from onAttached.
            if (observers.isEmpty()) {
                beforeFirstAttached()
            }
            observers += attached
            onAttached(observer)
        }
        return {
            synchronized(this) {
                // Attached has no equals, so remove matches only this entry; calling the same
                // detacher twice finds nothing the second time and does not run afterLastDetached
                // again.
                if (observers.remove(attached) && observers.isEmpty()) {
                    afterLastDetached()
                }
            }
        }
    }

    protected open fun beforeFirstAttached() = Unit

    protected open fun afterLastDetached() = Unit

    protected open fun onAttached(observer: (T) -> Unit) = Unit

    /**
     * Observers attached or detached by another observer's call take effect from the next call.
     */
    protected fun call(value: T) {
        val observers = synchronized(this) { observers.toList() }
        observers.forEach { it.observer(value) }
    }
}
