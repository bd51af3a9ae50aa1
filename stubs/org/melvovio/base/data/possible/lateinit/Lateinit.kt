// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.data.possible.lateinit

import org.melvovio.base.data.possible.PossibleSync

/**
 * Empty until the first [set]; after that always holds the latest value set.
 */
interface Lateinit<T> {

    /**
     * Calls [ifPossible] with the value when there is one, otherwise [ifImpossible], and returns
     * its result.
     */
    fun <R> checkPossible(
        ifPossible: (T) -> R,
        ifImpossible: () -> R,
    ): R

    fun set(value: T)

    companion object
}

/**
 * A [Lateinit] that may be used from several threads.
 */
interface LateinitSync<T> : Lateinit<T>, PossibleSync<T>

/**
 * Not synchronized: the caller guards access itself.
 */
fun <T> Lateinit.Companion.unsafe(): Lateinit<T> = UnsafeLateinit()

/**
 * State is read and written under the holder's lock; the callbacks of checkPossible run outside
 * that lock.
 */
fun <T> Lateinit.Companion.synchronized_(): LateinitSync<T> = SynchronizedLateinit()

private class UnsafeLateinit<T> : Lateinit<T> {

    private var exists = false
    private var content: T? = null

    override fun <R> checkPossible(
        ifPossible: (T) -> R,
        ifImpossible: () -> R,
    ): R {
        @Suppress("UNCHECKED_CAST")
        return if (exists) ifPossible(content as T) else ifImpossible()
    }

    override fun set(value: T) {
        content = value
        exists = true
    }
}

private class SynchronizedLateinit<T> : LateinitSync<T> {

    private var exists = false
    private var content: T? = null

    override fun <R> checkPossible(
        ifPossible: (T) -> R,
        ifImpossible: () -> R,
    ): R {
        val (hasValue, value) = synchronized(this) { exists to content }
        @Suppress("UNCHECKED_CAST")
        return if (hasValue) ifPossible(value as T) else ifImpossible()
    }

    @Synchronized
    override fun set(value: T) {
        content = value
        exists = true
    }
}
