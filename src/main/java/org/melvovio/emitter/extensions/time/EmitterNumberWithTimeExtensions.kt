/*
 * Scales time by numbers across emitters: all three operators compute time * number with Time's
 * own operator, whichever side the number sits on.
 */
package org.melvovio.emitter.extensions.time

import org.melvovio.base.data.time.Time
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * combineWith hands the pair as (number, time), so the lambda flips the order for Time's
 * multiplication.
 */
operator fun Emitter<out Number>.times(other: Emitter<Time>): Emitter<Time> =
    this.combineWith(
        other = other,
    ) { number, time -> time * number }

operator fun Emitter<out Number>.times(other: Time): Emitter<Time> = map { other * it }

operator fun Number.times(other: Emitter<Time>): Emitter<Time> = other.map { it * this }
