/*
 * Same operators for Long divisors: Time % Long works with an emitter on either side, through map
 * or combineWith.
 */
package org.melvovio.emitter.extensions.time

import org.melvovio.base.data.time.Time
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Time::rem resolves to the Long overload from the element type of other.
 */
operator fun Emitter<Time>.rem(other: Emitter<Long>) = combineWith(other, Time::rem)

operator fun Emitter<Time>.rem(other: Long) = map { it % other }

operator fun Time.rem(other: Emitter<Long>) = other.map { this % it }
