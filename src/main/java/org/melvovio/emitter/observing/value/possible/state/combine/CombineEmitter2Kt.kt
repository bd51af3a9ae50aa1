/*
 * Builds a two-source combining emitter, either from the Emitter companion or as an extension
 * called on the first source.
 */
package org.melvovio.emitter.observing.value.possible.state.combine

import org.melvovio.emitter.Emitter

fun <A, B, Z> Emitter.Companion.combine(
    emitterA: Emitter<A>,
    emitterB: Emitter<B>,
    combinator: (A, B) -> Z
) : Emitter<Z> = CombineEmitter2(
    emitterA = emitterA,
    emitterB = emitterB,
    combinator = combinator
)

fun <A, B, Z> Emitter<A>.combineWith(
    emitterB: Emitter<B>,
    combinator: (A, B) -> Z
) : Emitter<Z> = Emitter.combine(
    emitterA = this,
    emitterB = emitterB,
    combinator = combinator
)
