/*
 * Offers two ways to build a CombineEmitter2: a companion factory taking both sources, and an
 * extension that uses its receiver as the first source and delegates to that factory.
 */
@file:JvmName("CombineEmitter2Kt")

package org.melvovio.emitter.observing.push.possible.combine

import org.melvovio.emitter.Emitter

fun <A, B, Z> Emitter.Companion.combine(
    emitterA: Emitter<out A>,
    emitterB: Emitter<out B>,
    combinator: (A, B) -> Z,
): Emitter<Z> = CombineEmitter2(
    emitterA = emitterA,
    emitterB = emitterB,
    combinator = combinator,
)
fun <A, B, Z> Emitter<out A>.combineWith(
    emitterB: Emitter<out B>,
    combinator: (A, B) -> Z,
): Emitter<Z> = Emitter.combine(
    emitterA = this,
    emitterB = emitterB,
    combinator = combinator,
)
