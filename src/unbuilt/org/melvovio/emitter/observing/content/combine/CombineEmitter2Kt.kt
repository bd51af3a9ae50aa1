@file:JvmName("CombineEmitter2Kt")

package org.melvovio.emitter.observing.content.combine

import org.melvovio.emitter.Emitter

/**
 * Returns [Emitter] that combines emitters [emitterA] and [emitterB] into 1 emitter with value, computed by them and the [combinator]
 */
fun <A, B, Z> Emitter.Companion.combine(
        emitterA: Emitter<A>,
        emitterB: Emitter<B>,
        combinator: (A, B) -> Z
): Emitter<Z> = CombineEmitter2(
        emitterA = emitterA,
        emitterB = emitterB,
        combinator = combinator
)

/**
 * Combines this emitter with [emitterB] into 1 emitter with value, computed by them and the [combinator]
 */
fun <A, B, Z> Emitter<A>.combineWith(
        emitterB: Emitter<B>,
        combinator: (A, B) -> Z
): Emitter<Z> = Emitter.combine(this, emitterB, combinator)
