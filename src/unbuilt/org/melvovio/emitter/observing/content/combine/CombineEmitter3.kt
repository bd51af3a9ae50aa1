/*
 * Combines three emitters into one whose value the combinator recomputes from all three current
 * values on every read, with no cached result.
 */
package org.melvovio.emitter.observing.content.combine

import org.melvovio.emitter.Emitter

/**
 * [CombineEmitter] combining 3 emitters
 */
class CombineEmitter3<A, B, C, Z>(

    private val emitterA: Emitter<A>,

    private val emitterB: Emitter<B>,

    private val emitterC: Emitter<C>,

    private val combinator: (A, B, C) -> Z

) : CombineEmitter<Z>(listOf(emitterA, emitterB, emitterC)) {

    override val value: Z
        get() = combinator(
                emitterA.value,
                emitterB.value,
                emitterC.value
        )

    override fun onDependenciesChanged() {
        super.onDependenciesChanged()
        // Runs on first attach and after each dependency change.
        call()
    }

}
