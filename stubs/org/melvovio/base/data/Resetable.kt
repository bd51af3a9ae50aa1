// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.data

/**
 * Holds a value built by [factory] on first read of [resetable]. After [reset] the next read
 * builds a new one.
 */
class Resetable<T>(
    private val factory: () -> T,
) {

    private var created = false
    private var current: T? = null

    val resetable: T
        @Synchronized get() {
            if (!created) {
                current = factory()
                created = true
            }
            @Suppress("UNCHECKED_CAST")
            return current as T
        }

    @Synchronized
    fun reset() {
        created = false
        current = null
    }
}
