// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.data.possible.box

/**
 * Empty until the first [set]; after that holds the latest value set.
 */
interface Box<T> {

    /**
     * Calls [onPossible] with the value when there is one, otherwise [onImpossible], and returns
     * its result.
     */
    fun <R> checkPossible(
        onPossible: (T) -> R,
        onImpossible: () -> R,
    ): R

    fun set(value: T)

    companion object
}

/**
 * A [Box] that may be used from several threads.
 */
interface BoxSync<T> : Box<T>

/**
 * An empty box. Its state is read and written under its own lock; the callbacks of checkPossible
 * run outside that lock.
 */
fun <T> Box.Companion.unsafe(): BoxSync<T> = SynchronizedBox()

private class SynchronizedBox<T> : BoxSync<T> {

    private var exists = false
    private var content: T? = null

    override fun <R> checkPossible(
        onPossible: (T) -> R,
        onImpossible: () -> R,
    ): R {
        val (hasValue, value) = synchronized(this) { exists to content }
        @Suppress("UNCHECKED_CAST")
        return if (hasValue) onPossible(value as T) else onImpossible()
    }

    @Synchronized
    override fun set(value: T) {
        content = value
        exists = true
    }
}
