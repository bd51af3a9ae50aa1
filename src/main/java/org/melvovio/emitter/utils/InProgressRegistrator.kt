/*
 * Counts the blocks currently running through invoke and exposes whether any are running as a
 * Boolean emitter that starts at false. Entering a block raises the count and leaving it, even by
 * an exception, lowers it, under a lock on this object.
 */
package org.melvovio.emitter.utils

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter

class InProgressRegistrator {

    private val inProgressInner = ManualEmitter(false)
    val inProgress: Emitter<Boolean>
        get() = inProgressInner

    private var blocksCount: Int = 0

    private fun setBlocksCount(blocksCount: Int) {
        this.blocksCount = blocksCount
        val inProgress = blocksCount > 0
        // Writes only on a change, so going from 1 to 2 running blocks emits nothing.
        if (inProgressInner.value != inProgress) {
            inProgressInner.value = inProgress
        }
    }

    private fun updateBlocksCount(deltha: Int) {
        synchronized(this) {
            setBlocksCount((blocksCount + deltha).coerceAtLeast(0))
        }
    }

    @PublishedApi
    internal fun incBlocksCount() {
        updateBlocksCount(deltha = 1)
    }

    @PublishedApi
    internal fun decBlocksCount() {
        updateBlocksCount(deltha = -1)
    }

    inline operator fun <R> invoke(block: () -> R): R = try {
        incBlocksCount()
        block()
    } finally {
        decBlocksCount()
    }

}
