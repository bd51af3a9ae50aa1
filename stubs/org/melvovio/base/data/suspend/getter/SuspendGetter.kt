// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.data.suspend.getter

/**
 * Produces a value when invoked, possibly suspending.
 */
interface SuspendGetter<T> {

    suspend operator fun invoke(): T
}
