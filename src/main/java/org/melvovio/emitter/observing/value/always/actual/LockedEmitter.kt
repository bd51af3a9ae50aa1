/*
 * Counts nested executeLocked calls and emits true while at least one is running. Changes to the
 * count happen under the emitter's lock.
 */
package org.melvovio.emitter.observing.value.always.actual

@Suppress("DeprecatedCallableAddReplaceWith")
class LockedEmitter : ActualEmitter<Boolean>(
    initialValue = false
) {

    private var blocksCount = 0

    private fun setBlocksCount(value: Int) {
        blocksCount = value
        // Only changes in whether the count is above zero notify. For example, nesting that moves
        // the count from 1 to 2 stays true and emits nothing.
        updateIfChanged(value > 0)
    }

    private fun updateBlocksCount(delta: Int) = synchronized(this) {
        // Clamped at zero, so an extra decrement from 0 leaves the count at 0.
        setBlocksCount((blocksCount + delta).coerceAtLeast(0))
    }

    @Deprecated("Should have been private, but inline fun <T> executeLocked(block: () -> T) expected using only public methods")
    fun incBlocksCount() = updateBlocksCount(
        delta = 1
    )

    @Deprecated("Should have been private, but inline fun <T> executeLocked(block: () -> T) expected using only public methods")
    fun decBlocksCount() = updateBlocksCount(
        delta = -1
    )

    inline operator fun <T> invoke(block: () -> T) =
        executeLocked(
            block = block
        )

    /**
     * The finally block decrements even when block throws, so the emitter returns to false once
     * the outermost block ends.
     */
    inline fun <T> executeLocked(block: () -> T) = try {
        incBlocksCount()
        block()
    } finally {
        decBlocksCount()
    }

}
