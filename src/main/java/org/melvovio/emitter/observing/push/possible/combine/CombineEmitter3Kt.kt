/*
 * Offers two ways to build a CombineEmitter3: a companion factory taking all three sources, and an
 * extension that uses its receiver as the first source.
 */
@file:JvmName("CombineEmitter3Kt")

package org.melvovio.emitter.observing.push.possible.combine

import org.melvovio.emitter.Emitter

fun <A, B, C, Z> Emitter.Companion.combine(
    emitterA: Emitter<out A>,
    emitterB: Emitter<out B>,
    emitterC: Emitter<out C>,
    combinator: (A, B, C) -> Z,
): Emitter<Z> = CombineEmitter3(
    emitterA = emitterA,
    emitterB = emitterB,
    emitterC = emitterC,
    combinator = combinator,
)

/**
 * Delegates to the companion combine, keeping the argument order A, B, C.
 */
fun <A, B, C, Z> Emitter<out A>.combineWith(
    emitterB: Emitter<out B>,
    emitterC: Emitter<out C>,
    combinator: (A, B, C) -> Z,
): Emitter<Z> = Emitter.combine(
    emitterA = this,
    emitterB = emitterB,
    emitterC = emitterC,
    combinator = combinator,
)
