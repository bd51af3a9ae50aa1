package org.melvovio.emitter.extensions.coerce

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.collapse

/**
 * Ensures that this value is greater than or equal to the specified [minimumValue].
 * @return this value if it's greater than or equal to the [minimumValue], otherwise the [minimumValue].
 */
fun <T : Comparable<T>> Emitter<T>.coerceAtLeast(
    minimumValue: Emitter<T>,
): Emitter<T> = map { firstValue ->
    minimumValue.map { secondValue ->
        firstValue.coerceAtLeast(minimumValue = secondValue)
    }
}.collapse()
