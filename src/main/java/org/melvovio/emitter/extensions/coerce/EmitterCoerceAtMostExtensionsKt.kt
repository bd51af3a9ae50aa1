package org.melvovio.emitter.extensions.coerce

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.collapse

/**
 * Ensures that this value is less than or equal to the specified [maximumValue].
 * @return this value if it's less than or equal to the [maximumValue], otherwise the [maximumValue].
 */
fun <T : Comparable<T>> Emitter<T>.coerceAtMost(
    maximumValue: Emitter<T>,
): Emitter<T> = map { firstValue ->
    maximumValue.map { secondValue ->
        firstValue.coerceAtMost(maximumValue = secondValue)
    }
}.collapse()

/**
 * Ensures that this value is less than or equal to the specified [maximumValue].
 * @return this value if it's less than or equal to the [maximumValue], otherwise the [maximumValue].
 */
fun <T : Comparable<T>> Emitter<T>.coerceAtMost(
    maximumValue: T,
): Emitter<T> = map { it.coerceAtMost(maximumValue = maximumValue) }

/**
 * Ensures that this value is less than or equal to the specified [maximumValue].
 * @return this value if it's less than or equal to the [maximumValue], otherwise the [maximumValue].
 */
fun <T : Comparable<T>> T.coerceAtMost(
    maximumValue: Emitter<T>,
): Emitter<T> = maximumValue.map(this::coerceAtMost)
