// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.data.helpers

/**
 * [initialValue] stamped with the time of creation ([timestamp]). A null [lifetime] means the value
 * never goes out of date.
 */
class Outdatable<T>(
    val lifetime: Time?,
    val initialValue: T,
) {

    val timestamp: Time = Time.now()
}
