/*
 * Merges two source emitters into one state emitter whose value is the combinator's result over
 * the latest value from each source. Sources are observed only while this emitter has observers:
 * beforeFirstAttached subscribes to both, each new source value re-runs the combinator, and
 * afterLastDetached unsubscribes and resets.
 */
package org.melvovio.emitter.observing.value.possible.state.combine

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.value.possible.state.StateEmitter
import org.melvovio.emitter.utils.Detachers
import org.melvovio.emitter.utils.observe

internal class CombineEmitter2<A, B, Z>(
    private val emitterA: Emitter<A>,
    private val emitterB: Emitter<B>,
    private val combinator: (A, B) -> Z
) : StateEmitter<Z>() {

    /**
     * A separate flag is needed because A may be nullable, so a null value cannot mean that
     * nothing has arrived yet.
     */
    private var aExists = false
    private var a: A? = null

    private var bExists = false
    private var b: B? = null

    private val detachers = Detachers()

    // Combines only once every source has emitted at least one value
    @Suppress("UNCHECKED_CAST")
    private fun updateIfNeed() = synchronized(this) {
        if (aExists && bExists) {
            // With A=1 and B still silent, nothing is set; B=2 then sets combinator(1, 2), and a
            // later A=3 sets combinator(3, 2).
            setValue(combinator(a as A, b as B))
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
    }

    override fun afterLastDetached() {
        super.afterLastDetached()
        synchronized(this) {
            detachers.detach()
            a = null
            // The flags are cleared so that the next first observer waits for fresh values from
            // both sources.
            aExists = false

            b = null
            bExists = false

            setValue(null)
        }
    }
}
