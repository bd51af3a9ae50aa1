/*
 * Combines the latest values of three source emitters into one value. Each source is observed from
 * the first attach, and its values are kept in its own box. Only when all three boxes hold a value
 * is the combinator run and its result set. The last detach stops observing and clears the boxes
 * and the result, so a later attach waits for all three again.
 */
package org.melvovio.emitter.observing.push.possible.combine

import org.melvovio.base.data.box.Box
import org.melvovio.base.data.box.BoxSimple
import org.melvovio.base.data.box.simple
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.possible.PossibleEmitter
import org.melvovio.emitter.utils.Detachers
import org.melvovio.emitter.utils.observe

class CombineEmitter3<A, B, C, Z>(
    emitterA: Emitter<out A>,
    emitterB: Emitter<out B>,
    emitterC: Emitter<out C>,
    private val combinator: (A, B, C) -> Z,
) : PossibleEmitter<Z>() {

    @Suppress("UNCHECKED_CAST")
    private val emitterA: Emitter<A> = emitterA as Emitter<A>

    @Suppress("UNCHECKED_CAST")
    private val emitterB: Emitter<B> = emitterB as Emitter<B>

    @Suppress("UNCHECKED_CAST")
    private val emitterC: Emitter<C> = emitterC as Emitter<C>

    private val a: BoxSimple<A> = Box.simple()

    private val b: BoxSimple<B> = Box.simple()

    private val c: BoxSimple<C> = Box.simple()

    private val detachers: Detachers = Detachers()

    private fun setIfNeed() {
        // Holding this lock while reading the boxes and setting keeps a combine from running
        // partway through the clearing in afterLastDetached, which takes the same lock.
        synchronized(this) {
            val valueA = synchronized(a) {
                // Returns from setIfNeed: with A=1 and B=2 but no C yet, nothing is set.
                if (!a.valueExists) return
                a.value
            }
            val valueB = synchronized(b) {
                if (!b.valueExists) return
                b.value
            }
            val valueC = synchronized(c) {
                if (!c.valueExists) return
                c.value
            }
            set(combinator(valueA, valueB, valueC))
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
        emitterC.observe(detachers) { newC ->
            c.set(newC)
            setIfNeed()
        }
    }

    override fun afterLastDetached() {
        super.afterLastDetached()
        synchronized(this) {
            detachers.detach()
            a.clear()
            b.clear()
            c.clear()
            clear()
        }
    }

}
