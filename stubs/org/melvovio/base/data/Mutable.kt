// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.data

/**
 * A holder whose content can be read and replaced through [mutable].
 */
class Mutable<T>(
    @Volatile var mutable: T,
)
