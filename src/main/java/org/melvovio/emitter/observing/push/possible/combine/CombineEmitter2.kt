/*
 * Combines the latest values of two source emitters into one value. Observation of the sources
 * starts at the first attach. Each arriving value is stored in its box, and once both boxes hold
 * one, the combinator's result is set. The last detach stops observing, empties the boxes and
 * clears the result, so the next attach waits for both sources again.
 */
package org.melvovio.emitter.observing.push.possible.combine

import org.melvovio.base.data.box.Box
import org.melvovio.base.data.box.BoxSimple
import org.melvovio.base.data.box.simple
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.possible.PossibleEmitter
import org.melvovio.emitter.utils.Detachers
import org.melvovio.emitter.utils.observe

class CombineEmitter2<A, B, Z>(
    emitterA: Emitter<out A>,
    emitterB: Emitter<out B>,
    private val combinator: (A, B) -> Z,
) : PossibleEmitter<Z>() {

    @Suppress("UNCHECKED_CAST")
    private val emitterA: Emitter<A> = emitterA as Emitter<A>

    @Suppress("UNCHECKED_CAST")
    private val emitterB: Emitter<B> = emitterB as Emitter<B>

    private val a: BoxSimple<A> = Box.simple()

    private val b: BoxSimple<B> = Box.simple()

    private val detachers: Detachers = Detachers()

    private fun setIfNeed() {
        synchronized(this) {
            val valueA = synchronized(a) {
                // This return leaves setIfNeed itself, so nothing is set while A has no value;
                // e.g. A=1 alone sets nothing, then B=2 gives combinator(1, 2).
                if (!a.valueExists) return
                a.value
            }
            val valueB = synchronized(b) {
                if (!b.valueExists) return
                b.value
            }
            set(combinator(valueA, valueB))
        }
    }

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        emitterA.observe(detachers) { newA ->
            a.set(newA)
            setIfNeed()
        }
        emitterB.observe(detachers) { newB ->
            b.set(newB)
            setIfNeed()
        }
    }

    override fun afterLastDetached() {
        super.afterLastDetached()
        synchronized(this) {
            detachers.detach()
            a.clear()
            b.clear()
            clear()
        }
    }

}
