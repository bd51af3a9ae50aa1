/*
 * Combines the latest values of three sources with combinator once every source has delivered a
 * value. While observed, each source callback stores its value in its box and then tries to
 * combine under a lock on this instance. All three subscriptions are registered in detachers and
 * ended after the last observer leaves.
 */
package org.melvovio.emitter.observing.push.lateinit

import org.melvovio.base.data.possible.box.Box
import org.melvovio.base.data.possible.box.BoxSync
import org.melvovio.base.data.possible.box.unsafe
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.utils.EmitterDetachers
import org.melvovio.emitter.utils.observe

class Combine3Emitter<A, B, C, Z>(
    firstSource: Emitter<A>,
    secondSource: Emitter<B>,
    thirdSource: Emitter<C>,
    private val combinator: (A, B, C) -> Z
) : LateinitEmitter<Z>() {

    private val firstValue: BoxSync<A> = Box.unsafe()
    private val secondValue: BoxSync<B> = Box.unsafe()
    private val thirdValue: BoxSync<C> = Box.unsafe()

    private val detachers = EmitterDetachers()

    private val firstSource: Emitter<A> = firstSource
    private val secondSource: Emitter<B> = secondSource
    private val thirdSource: Emitter<C> = thirdSource

    /**
     * Calls set only when all three boxes report a value through onPossible. For example, after
     * values from the first and second sources but none from the third, nothing is emitted. The
     * first third value is then combined with the latest first and second values.
     */
    private fun setIfNeedUnsafe() {
        firstValue.checkPossible(
            onPossible = { first ->
                secondValue.checkPossible(
                    onPossible = { second ->
                        thirdValue.checkPossible(
                            onPossible = { third ->
                                set(combinator(first, second, third))
                            },
                            onImpossible = {}
                        )
                    },
                    onImpossible = {}
                )
            },
            onImpossible = {}
        )
    }

    /**
     * Storing a value and checking the boxes happen inside one synchronized block, so no other
     * source callback can change a box between the two steps.
     */
    private inline fun synchronizeAndSetIfNeed(before: () -> Unit) {
        synchronized(this) {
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
        thirdSource.observe(detachers) { newC ->
            synchronizeAndSetIfNeed {
                thirdValue.set(newC)
            }
        }
    }

    @Synchronized
    override fun afterLastDetached() {
        super.afterLastDetached()
        detachers.detach()
    }

}
