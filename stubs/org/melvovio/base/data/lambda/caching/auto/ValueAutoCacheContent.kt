// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.data.lambda.caching.auto

/**
 * The outcome of one computation: either a [value] or an [error]; the other one is null.
 */
class ValueAutoCacheContent<T> private constructor(
    val value: T?,
    val error: Throwable?,
) {

    companion object {

        fun <T> fromValue(value: T): ValueAutoCacheContent<T> = ValueAutoCacheContent(value, null)

        fun <T> fromError(error: Throwable): ValueAutoCacheContent<T> = ValueAutoCacheContent(null, error)
    }
}
