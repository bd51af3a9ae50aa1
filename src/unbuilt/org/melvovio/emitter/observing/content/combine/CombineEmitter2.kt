/*
 * Combines two emitters into one whose value the combinator recomputes from both current values on
 * every read.
 */
package org.melvovio.emitter.observing.content.combine

import org.melvovio.emitter.Emitter

/**
 * [CombineEmitter] combining 2 emitters
 */
class CombineEmitter2<A, B, Z>(

    private val emitterA: Emitter<A>,

    private val emitterB: Emitter<B>,

    private val combinator: (A, B) -> Z

) : CombineEmitter<Z>(listOf(emitterA, emitterB)) {

    override val value: Z
        get() = combinator(emitterA.value, emitterB.value)

    override fun onDependenciesChanged() {
        super.onDependenciesChanged()
        // Runs once when first attached and again after each dependency change.
        call()
    }

}
