// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.extensions.boolean

/**
 * Runs [action] only when the receiver is true and returns its result, otherwise null.
 */
inline fun <R> Boolean.ifTrue(action: () -> R): R? = if (this) action() else null
