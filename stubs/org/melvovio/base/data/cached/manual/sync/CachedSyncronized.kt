// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.data.cached.manual.sync

/**
 * Remembers the first value computed through [invoke] and returns it on every later call. A getter
 * that throws leaves the cache empty.
 */
class CachedSyncronized<T> {

    private var exists = false
    private var content: T? = null

    @Synchronized
    operator fun invoke(getter: () -> T): T {
        if (!exists) {
            content = getter()
            exists = true
        }
        @Suppress("UNCHECKED_CAST")
        return content as T
    }
}

fun <T> cached(): CachedSyncronized<T> = CachedSyncronized()
