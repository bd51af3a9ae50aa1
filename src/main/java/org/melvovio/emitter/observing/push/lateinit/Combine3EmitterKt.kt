/*
 * Exposes Combine3Emitter as a factory on Emitter's companion, passing the three sources and the
 * combinator through unchanged.
 */
@file:JvmName("Combine3EmitterKt")

package org.melvovio.emitter.observing.push.lateinit

import org.melvovio.emitter.Emitter

fun <A, B, C, Z> Emitter.Companion.combine(
    firstSource: Emitter<A>,
    secondSource: Emitter<B>,
    thirdSource: Emitter<C>,
    combinator: (A, B, C) -> Z
): Emitter<Z> = Combine3Emitter(
    firstSource = firstSource,
    secondSource = secondSource,
    thirdSource = thirdSource,
    combinator = combinator
)
