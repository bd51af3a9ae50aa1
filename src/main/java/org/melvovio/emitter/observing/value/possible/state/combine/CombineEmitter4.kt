/*
 * Merges the latest values of four source emitters into a single state value using combinator.
 * Sources are observed only while this emitter has observers: beforeFirstAttached subscribes to
 * all four, and afterLastDetached drops those subscriptions and clears everything cached. Each
 * source callback stores its value, sets its flag, then calls updateIfNeed, which emits only once
 * all four flags are set.
 */
package org.melvovio.emitter.observing.value.possible.state.combine

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.value.possible.state.StateEmitter
import org.melvovio.emitter.utils.Detachers
import org.melvovio.emitter.utils.observe

class CombineEmitter4<A, B, C, D, Z>(
    private val emitterA: Emitter<A>,
    private val emitterB: Emitter<B>,
    private val emitterC: Emitter<C>,
    private val emitterD: Emitter<D>,
    private val combinator: (A, B, C, D) -> Z,
) : StateEmitter<Z>() {

    private var valueA: A? = null
    /**
     * A separate flag is kept because a nullable source type may emit null, so valueA being null
     * cannot mean nothing was received.
     */
    private var aExists: Boolean = false
    private var valueB: B? = null
    private var bExists: Boolean = false
    private var valueC: C? = null
    private var cExists: Boolean = false
    private var valueD: D? = null
    private var dExists: Boolean = false

    /**
     * Passed to every observe call so afterLastDetached can end all four subscriptions at once.
     */
    private val detachers: Detachers = Detachers()

    // Emits a combined value only once every source has delivered one
    @Suppress("UNCHECKED_CAST")
    private fun updateIfNeed() = synchronized(this) {
        // Example: after A, B and C have emitted, the first D emission produces the first value;
        // after that, each emission from any source recombines with the other three cached values.
        if (aExists && bExists && cExists && dExists) {
            setValue(
                combinator(
                    valueA as A,
                    valueB as B,
                    valueC as C,
                    valueD as D,
                )
            )
        }
    }

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        emitterA.observe(detachers) { a ->
            valueA = a
            aExists = true
            updateIfNeed()
        }
        emitterB.observe(detachers) { b ->
            valueB = b
            bExists = true
            updateIfNeed()
        }
        emitterC.observe(detachers) { c ->
            valueC = c
            cExists = true
            updateIfNeed()
        }
        emitterD.observe(detachers) { d ->
            valueD = d
            dExists = true
            updateIfNeed()
        }
    }

    override fun afterLastDetached() {
        super.afterLastDetached()
        synchronized(this) {
            // Detaching comes first so the sources stop feeding values, then the caches are
            // cleared so a later reattach again waits for all four sources.
            detachers.detach()
            valueA = null
            aExists = false
            valueB = null
            bExists = false
            valueC = null
            cExists = false
            valueD = null
            dExists = false
            setValue(null)
        }
    }

}
