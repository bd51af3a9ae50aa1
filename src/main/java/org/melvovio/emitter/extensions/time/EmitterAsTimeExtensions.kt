/*
 * Extensions that turn an emitter of plain numbers into an emitter of Time values by mapping each
 * emitted number through one unit conversion.
 */
package org.melvovio.emitter.extensions.time

import org.melvovio.base.data.time.Time
import org.melvovio.base.data.time.fromMicroseconds
import org.melvovio.base.data.time.fromNanoseconds
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map

fun Emitter<out Number>.asNanoseconds(): Emitter<Time> = map { Time.fromNanoseconds(it) }

fun Emitter<out Number>.asMicroseconds(): Emitter<Time> = map { Time.fromMicroseconds(it) }

/**
 * From here on, a unit Time is multiplied by the value, so emitting 2 through asSeconds yields
 * Time.second * 2.
 */
fun Emitter<out Number>.asMilliseconds(): Emitter<Time> = map { Time.millisecond * it }

fun Emitter<out Number>.asSeconds(): Emitter<Time> = map { Time.second * it }

fun Emitter<out Number>.asMinutes(): Emitter<Time> = map { Time.minute * it }

fun Emitter<out Number>.asHours(): Emitter<Time> = map { Time.hour * it }

fun Emitter<out Number>.asDays(): Emitter<Time> = map { Time.day * it }
