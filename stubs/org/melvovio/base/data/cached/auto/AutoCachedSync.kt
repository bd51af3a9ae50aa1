// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.data.cached.auto

import org.melvovio.base.data.cached.manual.sync.CachedSyncronized

/**
 * A [CachedSyncronized] bound to its getter: the first [invoke] computes the value, later ones
 * return it.
 */
class AutoCachedSync<T> internal constructor(
    private val cached: CachedSyncronized<T>,
    private val getter: () -> T,
) {

    operator fun invoke(): T = cached(getter)
}

fun <T> CachedSyncronized<T>.auto(getter: () -> T): AutoCachedSync<T> = AutoCachedSync(this, getter)
