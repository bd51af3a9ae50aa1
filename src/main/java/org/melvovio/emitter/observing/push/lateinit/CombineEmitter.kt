/*
 * Pushes combinator results built from the latest value of each of two source emitters, and emits
 * nothing until both sources have produced a value. Sources are observed only between the first
 * attach and the last detach. Each store and the combine that follows it run under this emitter's
 * monitor.
 */
package org.melvovio.emitter.observing.push.lateinit

import org.melvovio.base.data.possible.box.Box
import org.melvovio.base.data.possible.box.BoxSync
import org.melvovio.base.data.possible.box.unsafe
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.utils.EmitterDetachers
import org.melvovio.emitter.utils.observe

@PublishedApi
internal class CombineEmitter<A, B, Z>(
    private val firstSource: Emitter<A>,
    private val secondSource: Emitter<B>,
    private val combinator: (A, B) -> Z,
) : LateinitEmitter<Z>() {

    private val firstValue: BoxSync<A> = Box.unsafe()
    private val secondValue: BoxSync<B> = Box.unsafe()
    private val detachers = EmitterDetachers()

    /**
     * Sets a value only when both boxes hold one: if an A arrived but no B yet, nothing happens;
     * when B then arrives, combinator(A, B) is set.
     */
    private fun setIfNeedUnsafe() {
        firstValue.checkPossible(
            { first ->
                secondValue.checkPossible(
                    { second ->
                        set(
                            value = combinator(first, second),
                        )
                    },
                    {},
                )
            },
            {},
        )
    }

    /**
     * The store and the read of both boxes share one locked block, so an update from the other
     * source cannot slip in between them.
     */
    private inline fun synchronizeAndSetIfNeed(before: () -> Unit) {
        synchronized(this@CombineEmitter) {
            before()
            setIfNeedUnsafe()
        }
    }

    @Synchronized
    override fun beforeFirstAttached() {
        super.beforeFirstAttached()

        firstSource.observe(detachers) { newA ->
            synchronizeAndSetIfNeed {
                firstValue.set(newA)
            }
        }

        secondSource.observe(detachers) { newB ->
            synchronizeAndSetIfNeed {
                secondValue.set(newB)
            }
        }

    }

    @Synchronized
    override fun afterLastDetached() {
        super.afterLastDetached()
        // Cancels both source observations registered in beforeFirstAttached.
        detachers.detach()
    }
}
