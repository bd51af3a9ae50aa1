/*
 * Scales Time values by numbers, applying Time's own multiply and divide inside map for a fixed
 * operand or combineWith for a second emitter.
 */
package org.melvovio.emitter.extensions.time

import org.melvovio.base.data.time.Time
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

fun Emitter<Time>.times(other: Emitter<out Number>): Emitter<Time> = combineWith(other) { time, number -> time * number }

fun Emitter<Time>.div(other: Emitter<out Number>): Emitter<Time> = combineWith(other) { time, number -> time / number }

fun Emitter<Time>.times(other: Number): Emitter<Time> = map { it * other }

fun Emitter<Time>.div(other: Number): Emitter<Time> = map { it / other }

/**
 * The number emitter is mapped here, so the fixed Time on the left multiplies each number it
 * emits.
 */
fun Time.times(other: Emitter<out Number>): Emitter<Time> = other.map { this * it }

fun Time.div(other: Emitter<out Number>): Emitter<Time> = other.map { this / it }
