/*
 * Clamps comparable values into a closed range, where the value, the range or both can be
 * emitters, building each result by mapping with the standard coerceIn.
 */
package org.melvovio.emitter.extensions.coerce

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.collapse

/**
 * Each value maps to an emitter of that value clamped to each range, and collapse turns the nested
 * emitters into one Emitter<T>.
 */
fun <T : Comparable<T>> Emitter<out T>.coerceIn(
    range: Emitter<out ClosedRange<T>>,
): Emitter<T> = map { value ->
    range.map { value.coerceIn(it) }
}.collapse()

fun <T : Comparable<T>> Emitter<out T>.coerceIn(
    range: ClosedRange<T>,
): Emitter<T> = map { it.coerceIn(range) }

fun <T : Comparable<T>> T.coerceIn(
    range: Emitter<out ClosedRange<T>>,
): Emitter<T> = range.map { this@coerceIn.coerceIn(it) }
