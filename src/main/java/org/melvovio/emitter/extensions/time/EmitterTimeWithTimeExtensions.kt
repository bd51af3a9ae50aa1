/*
 * Lifts Time arithmetic and range building onto Emitter values, so derived emitters follow their
 * sources. Forms taking two emitters join them through combineWith with the matching Time
 * operation, while forms with one fixed Time only map a single emitter. Results are Time for plus
 * and minus, Double for div, Long for rem and ClosedRange for rangeTo.
 */
package org.melvovio.emitter.extensions.time

import org.melvovio.base.data.time.Time
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

fun Emitter<Time>.plus(
    other: Emitter<Time>,
): Emitter<Time> = combineWith(
    other = other,
    combinator = Time::plus,
)

fun Emitter<Time>.minus(
    other: Emitter<Time>,
): Emitter<Time> = combineWith(
    other = other,
    combinator = Time::minus,
)

fun Emitter<Time>.div(
    other: Emitter<Time>,
): Emitter<Double> = combineWith(
    other = other,
    combinator = Time::div,
)

fun Emitter<Time>.rem(
    other: Emitter<Time>,
): Emitter<Long> = combineWith(
    other = other,
    combinator = Time::rem,
)

/**
 * The receiver's value becomes the range start and the other emitter's value becomes its end.
 */
fun Emitter<Time>.rangeTo(
    other: Emitter<Time>,
): Emitter<ClosedRange<Time>> = combineWith(
    other = other,
    combinator = { thisValue, otherValue -> thisValue..otherValue },
)

fun Emitter<Time>.plus(
    other: Time,
): Emitter<Time> = map { it.plus(other) }

fun Emitter<Time>.minus(
    other: Time,
): Emitter<Time> = map { it.minus(other) }

fun Emitter<Time>.div(
    other: Time,
): Emitter<Double> = map { it.div(other) }

fun Emitter<Time>.rem(
    other: Time,
): Emitter<Long> = map { it.rem(other) }

fun Emitter<Time>.rangeTo(
    other: Time,
): Emitter<ClosedRange<Time>> = map { it..other }

/**
 * Here the fixed Time is the left operand, which matters for minus, div, rem and rangeTo; minus
 * yields this fixed value less each emitted value.
 */
fun Time.plus(
    other: Emitter<Time>,
): Emitter<Time> = other.map { this.plus(it) }

fun Time.minus(
    other: Emitter<Time>,
): Emitter<Time> = other.map { this.minus(it) }

fun Time.div(
    other: Emitter<Time>,
): Emitter<Double> = other.map { this.div(it) }

fun Time.rem(
    other: Emitter<Time>,
): Emitter<Long> = other.map { this.rem(it) }

fun Time.rangeTo(
    other: Emitter<Time>,
): Emitter<ClosedRange<Time>> = other.map { this..it }
