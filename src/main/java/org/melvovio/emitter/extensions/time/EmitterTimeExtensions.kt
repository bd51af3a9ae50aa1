/*
 * Specializes the generic Emitter operators map, filter, callIf and the mapIs comparisons for Time
 * streams, testing each emitted value against Time.zero. Apart from unaryPlus, which returns the
 * receiver, every function builds a new Emitter from one of those operators and keeps no state of
 * its own. A sign test comes in three forms: a Boolean for each value, a Unit signal only when the
 * test holds, or the Time itself passed on only when it holds.
 */
package org.melvovio.emitter.extensions.time

import org.melvovio.base.data.time.Time
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIf
import org.melvovio.emitter.extensions.filter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.mapIsEquals
import org.melvovio.emitter.extensions.mapIsLargeThan
import org.melvovio.emitter.extensions.mapIsLessThan
import org.melvovio.emitter.extensions.mapIsNotEquals
import org.melvovio.emitter.extensions.mapIsNotLargeThan
import org.melvovio.emitter.extensions.mapIsNotLessThan

/**
 * Returns the same emitter instance, so unary plus adds no stage to the chain.
 */
operator fun Emitter<Time>.unaryPlus(): Emitter<Time> = this

/**
 * Each value is negated with Time's own unary minus.
 */
operator fun Emitter<Time>.unaryMinus(): Emitter<Time> = map { -it }

fun Emitter<Time>.mapIsZero(): Emitter<Boolean> =
    mapIsEquals(Time.zero)

fun Emitter<Time>.mapIsNotZero(): Emitter<Boolean> =
    mapIsNotEquals(Time.zero)

fun Emitter<Time>.mapIsPositive(): Emitter<Boolean> =
    mapIsLargeThan(Time.zero)

/**
 * "Not positive" includes zero, so Time.zero maps to true here.
 */
fun Emitter<Time>.mapIsNotPositive(): Emitter<Boolean> =
    mapIsNotLargeThan(Time.zero)

fun Emitter<Time>.mapIsNegative(): Emitter<Boolean> =
    mapIsLessThan(Time.zero)

fun Emitter<Time>.mapIsNotNegative(): Emitter<Boolean> =
    mapIsNotLessThan(Time.zero)

fun Emitter<Time>.callIfZero(): Emitter<Unit> =
    callIf { it == Time.zero }

fun Emitter<Time>.callIfPositive(): Emitter<Unit> =
    callIf { it > Time.zero }

fun Emitter<Time>.callIfNegative(): Emitter<Unit> =
    callIf { it < Time.zero }

fun Emitter<Time>.callIfNotZero(): Emitter<Unit> =
    callIf { it != Time.zero }

fun Emitter<Time>.callIfNotPositive(): Emitter<Unit> =
    callIf { it <= Time.zero }

/**
 * Zero satisfies both this test and callIfZero, so a zero value fires both signals.
 */
fun Emitter<Time>.callIfNotNegative(): Emitter<Unit> =
    callIf { it >= Time.zero }

fun Emitter<Time>.filterZero(): Emitter<Time> =
    filter { it == Time.zero }

fun Emitter<Time>.filterPositive(): Emitter<Time> =
    filter { it > Time.zero }

fun Emitter<Time>.filterNegative(): Emitter<Time> =
    filter { it < Time.zero }

/**
 * Only values exactly equal to Time.zero are dropped, and both positive and negative values pass.
 */
fun Emitter<Time>.filterNotZero(): Emitter<Time> =
    filter { it != Time.zero }

fun Emitter<Time>.filterNotPositive(): Emitter<Time> =
    filter { it <= Time.zero }

fun Emitter<Time>.filterNotNegative(): Emitter<Time> =
    filter { it >= Time.zero }
