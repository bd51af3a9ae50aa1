/*
 * Builds a four-source combined emitter, either from Emitter's companion or as an extension on the
 * first source; both paths construct a CombineEmitter4.
 */
@file:JvmName("CombineEmitter4Kt")

package org.melvovio.emitter.observing.value.possible.state.combine

import org.melvovio.emitter.Emitter

fun <A, B, C, D, Z> Emitter.Companion.combine(
    emitterA: Emitter<A>,
    emitterB: Emitter<B>,
    emitterC: Emitter<C>,
    emitterD: Emitter<D>,
    combinator: (A, B, C, D) -> Z,
): Emitter<Z> = CombineEmitter4(
    emitterA = emitterA,
    emitterB = emitterB,
    emitterC = emitterC,
    emitterD = emitterD,
    combinator = combinator,
)

/**
 * The receiver becomes emitterA, so it supplies the first combinator argument.
 */
fun <A, B, C, D, Z> Emitter<A>.combineWith(
    emitterB: Emitter<B>,
    emitterC: Emitter<C>,
    emitterD: Emitter<D>,
    combinator: (A, B, C, D) -> Z,
): Emitter<Z> = Emitter.combine(
    this,
    emitterB,
    emitterC,
    emitterD,
    combinator,
)
