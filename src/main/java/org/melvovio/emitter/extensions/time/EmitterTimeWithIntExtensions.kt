/*
 * Lets Time % Int work when either operand is an emitter, reusing Time's own rem through map or
 * combineWith.
 */
package org.melvovio.emitter.extensions.time

import org.melvovio.base.data.time.Time
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

operator fun Emitter<Time>.rem(other: Emitter<Int>) = combineWith(other, Time::rem)

operator fun Emitter<Time>.rem(other: Int) = map { it % other }

/**
 * Here the Time receiver stays fixed and only the divisor changes.
 */
operator fun Time.rem(other: Emitter<Int>) = other.map { this % it }
