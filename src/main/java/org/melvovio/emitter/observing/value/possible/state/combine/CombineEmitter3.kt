/*
 * Merges three source emitters into one state emitter holding the combinator's result over the
 * latest value from each source. The first attached observer triggers subscriptions to all three
 * sources. Each value that arrives is stored with its presence flag and then re-combined under a
 * lock. When the last observer leaves, the sources are detached, the stored values are reset, and
 * the held value is cleared.
 */
package org.melvovio.emitter.observing.value.possible.state.combine

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.value.possible.state.StateEmitter
import org.melvovio.emitter.utils.Detachers
import org.melvovio.emitter.utils.observe

internal class CombineEmitter3<A, B, C, Z>(
    private val emitterA: Emitter<A>,
    private val emitterB: Emitter<B>,
    private val emitterC: Emitter<C>,
    private val combinator: (A, B, C) -> Z
) : StateEmitter<Z>() {

    /**
     * These flags, not null checks, mark arrival, since A, B or C may be nullable types.
     */
    private var aExists = false
    private var a: A? = null

    private var bExists = false
    private var b: B? = null

    private var cExists = false
    private var c: C? = null

    private val detachers = Detachers()

    // Combines only once every source has emitted at least one value
    @Suppress("UNCHECKED_CAST")
    private fun updateIfNeed() = synchronized(this) {
        if (aExists && bExists && cExists) {
            // If A=1 and B=2 have arrived but C has not, nothing is set; C=3 then sets
            // combinator(1, 2, 3).
            setValue(combinator(a as A, b as B, c as C))
        }
    }

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        emitterA.observe(detachers) { newA ->
            a = newA
            aExists = true
            updateIfNeed()
        }
        emitterB.observe(detachers) { newB ->
            b = newB
            bExists = true
            updateIfNeed()
        }
        emitterC.observe(detachers) { newC ->
            c = newC
            cExists = true
            updateIfNeed()
        }
    }

    override fun afterLastDetached() {
        super.afterLastDetached()
        synchronized(this) {
            detachers.detach()
            a = null
            // Resetting the flags means the combinator runs again only after all three sources
            // emit anew.
            aExists = false


            b = null
            bExists = false

            c = null
            cExists = false

            // The previous combined value is cleared.
            clear()
        }
    }
}
