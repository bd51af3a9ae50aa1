// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.extensions

/**
 * The receiver itself.
 */
val <T> T.me: T
    get() = this
