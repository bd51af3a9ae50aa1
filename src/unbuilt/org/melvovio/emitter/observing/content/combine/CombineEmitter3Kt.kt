@file:JvmName("CombineEmitter3Kt")

package org.melvovio.emitter.observing.content.combine

import org.melvovio.emitter.Emitter

/**
 * Returns [Emitter] that combines emitters [emitterA], [emitterB] and [emitterC] into 1 emitter with value, computed by them and the [combinator]
 */
fun <A, B, C, Z> Emitter.Companion.combine(
        emitterA: Emitter<A>,
        emitterB: Emitter<B>,
        emitterC: Emitter<C>,
        combinator: (A, B, C) -> Z
): Emitter<Z> = CombineEmitter3(
        emitterA = emitterA,
        emitterB = emitterB,
        emitterC = emitterC,
        combinator = combinator
)

/**
 * Returns [Emitter] that combines this emitter, [emitterB] and [emitterC] into 1 emitter with value, computed by them and the [combinator]
 */
fun <A, B, C, Z> Emitter<A>.combineWith(
        emitterB: Emitter<B>,
        emitterC: Emitter<C>,
        combinator: (A, B, C) -> Z
): Emitter<Z> = Emitter.combine(this, emitterB, emitterC, combinator)
