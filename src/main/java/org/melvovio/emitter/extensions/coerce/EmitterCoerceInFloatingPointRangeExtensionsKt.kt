/*
 * Coerces comparable values into closed floating-point ranges, where the value, the range or both
 * can come from an emitter; when both do, mapping gives an emitter of emitters, which collapse
 * turns into a single emitter.
 */
package org.melvovio.emitter.extensions.coerce

import kotlin.ranges.ClosedFloatingPointRange
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.collapse

// Each value of this emitter is coerced into every range the range emitter yields.
fun <T : Comparable<T>> Emitter<out T>.coerceIn(
    range: Emitter<out ClosedFloatingPointRange<T>>,
): Emitter<T> = map { value ->
    range.map { value.coerceIn(range = it) }
}.collapse()

/**
 * The range is fixed, so each value is checked against the same bounds; for example, 1.5 with
 * 0.0..1.0 becomes 1.0.
 */
fun <T : Comparable<T>> Emitter<out T>.coerceIn(
    range: ClosedFloatingPointRange<T>,
): Emitter<T> = map { value -> value.coerceIn(range) }

/**
 * The value is fixed and each range yielded gives one result; the inner call resolves to the
 * standard-library coerceIn because it receives a range, not an emitter.
 */
fun <T : Comparable<T>> T.coerceIn(
    range: Emitter<out ClosedFloatingPointRange<T>>,
): Emitter<T> = range.map { coerceIn(range = it) }
