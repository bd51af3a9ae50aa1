// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.data.helpers

import java.time.Instant
import org.melvovio.base.data.time.fromNanoseconds

typealias Time = org.melvovio.base.data.time.Time

/**
 * The current wall-clock time, counted from the Unix epoch.
 */
fun org.melvovio.base.data.time.Time.Companion.now(): Time {
    val instant = Instant.now()
    return Time.second * instant.epochSecond + Time.fromNanoseconds(instant.nano)
}
