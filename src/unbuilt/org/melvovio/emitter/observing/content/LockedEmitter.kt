/*
 * Counts nested locked sections and emits true while at least one is running. executeLocked
 * increments the count before its block and decrements it in finally. The value therefore returns
 * to false once every block has exited, even after exceptions.
 */
package org.melvovio.emitter.observing.content

class LockedEmitter : ContentEmitter<Boolean>(false) {

    /**
     * Each write republishes whether the count is above zero. updateIfChanged keeps listeners
     * quiet while the count moves between positive numbers, such as from 1 to 2.
     */
    private var blocksCount: Int = 0
        set(value) {
            field = value
            updateIfChanged(value > 0)
        }

    private fun updateBlocksCount(delta: Int): Unit = synchronized(this) {
        // Clamped so an extra decrement at 0 leaves the count at 0 instead of -1.
        blocksCount = (blocksCount + delta).coerceAtLeast(0)
    }

    @Deprecated(
        message = "Should have been private, but inline fun <T> executeLocked(block: () -> T) expected using only public methods"
    )
    fun incBlocksCount() {
        updateBlocksCount(1)
    }

    @Deprecated(
        message = "Should have been private, but inline fun <T> executeLocked(block: () -> T) expected using only public methods"
    )
    fun decBlocksCount() {
        updateBlocksCount(-1)
    }

    /**
     * The finally still decrements when block throws or returns non-locally.
     */
    inline fun <T> executeLocked(
        block: () -> T
    ): T {
        try {
            incBlocksCount()
            return block()
        } finally {
            decBlocksCount()
        }
    }

    inline operator fun <T> invoke(
        block: () -> T
    ): T = executeLocked(block)

}
