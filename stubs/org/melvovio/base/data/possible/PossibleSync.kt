// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.data.possible

/**
 * A thread-safe holder that may or may not hold a value.
 */
interface PossibleSync<out T> {

    /**
     * Calls [ifPossible] with the value when there is one, otherwise [ifImpossible], and returns
     * its result.
     */
    fun <R> checkPossible(
        ifPossible: (T) -> R,
        ifImpossible: () -> R,
    ): R
}
