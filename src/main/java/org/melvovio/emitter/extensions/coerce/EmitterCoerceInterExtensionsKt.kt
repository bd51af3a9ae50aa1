/*
 * Clamps a value between a lower and an upper bound, where the value and each bound can be either
 * plain or an Emitter. Emitting parts are joined with map, combineWith or collapse, and each
 * result is computed with the standard coerceIn.
 */
package org.melvovio.emitter.extensions.coerce

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.collapse
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Applies the lower bound first and the upper bound to that result.
 */
fun <T : Comparable<T>> Emitter<out T>.coerceIn(
    minimumValue: Emitter<T>,
    maximumValue: Emitter<T>,
) = coerceAtLeast(minimumValue).coerceAtMost(maximumValue)

fun <T : Comparable<T>> Emitter<out T>.coerceIn(
    minimumValue: Emitter<T>,
    maximumValue: T,
) = combineWith(minimumValue) { value, minimum ->
    value.coerceIn(minimum, maximumValue)
}

fun <T : Comparable<T>> Emitter<out T>.coerceIn(
    minimumValue: T,
    maximumValue: Emitter<T>,
) = combineWith(maximumValue) { value, maximum ->
    value.coerceIn(minimumValue, maximum)
}

/**
 * Mapping the minimum to an inner map over the maximum gives an emitter of emitters, which
 * collapse then unwraps.
 */
fun <T : Comparable<T>> T.coerceIn(
    minimumValue: Emitter<T>,
    maximumValue: Emitter<T>,
) = minimumValue.map { minimum ->
    maximumValue.map { maximum ->
        coerceIn(minimum, maximum)
    }
}.collapse()

fun <T : Comparable<T>> T.coerceIn(
    minimumValue: Emitter<T>,
    maximumValue: T,
) = minimumValue.map { minimum ->
    coerceIn(minimum, maximumValue)
}

fun <T : Comparable<T>> T.coerceIn(
    minimumValue: T,
    maximumValue: Emitter<T>,
) = maximumValue.map { maximum ->
    coerceIn(minimumValue, maximum)
}

/**
 * The standard coerceIn throws IllegalArgumentException whenever minimumValue exceeds
 * maximumValue.
 */
fun <T : Comparable<T>> Emitter<out T>.coerceIn(
    minimumValue: T,
    maximumValue: T,
) = map { value -> value.coerceIn(minimumValue, maximumValue) }
