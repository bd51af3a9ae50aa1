/*
 * Builds a three-source combining emitter, either through the Emitter companion or as an extension
 * on the first source.
 */
package org.melvovio.emitter.observing.value.possible.state.combine

import org.melvovio.emitter.Emitter

fun <A, B, C, Z> Emitter.Companion.combine(
    emitterA: Emitter<A>,
    emitterB: Emitter<B>,
    emitterC: Emitter<C>,
    combinator: (A, B, C) -> Z
) : Emitter<Z> = CombineEmitter3(
    emitterA = emitterA,
    emitterB = emitterB,
    emitterC = emitterC,
    combinator = combinator
)

fun <A, B, C, Z> Emitter<A>.combineWith(
    emitterB: Emitter<B>,
    emitterC: Emitter<C>,
    combinator: (A, B, C) -> Z
) : Emitter<Z> = Emitter.combine(
    emitterA = this,
    emitterB = emitterB,
    emitterC = emitterC,
    combinator = combinator
)
