/*
 * Checks coerceIn and coerceAtMost where the value, the bounds or the range may each be an emitter
 * or a plain value. now() takes the value emitted on subscription. values() keeps listening, so
 * the second half of each test can record how the result follows changes to any input.
 */
package org.melvovio.emitter.extensions.coerce

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class CoerceTest {

    @Test
    fun coerceInBoundsAndRanges() {
        val high = ManualEmitter(7)
        val low = ManualEmitter(-3)
        val min = ManualEmitter(0)
        val max = ManualEmitter(5)
        val range = ManualEmitter(0..5)
        val fraction = ManualEmitter(1.5)
        val unit = ManualEmitter(0.0..1.0)
        assertEquals(
            listOf<Any>(5, 0, 5, 0, 5, 0, 5, 0, 5, 0, 5, 0, 1.0, 1.0, 0.0),
            listOf(
                high.coerceIn(min, max), low.coerceIn(min, 5), high.coerceIn(0, max), low.coerceIn(0, 5),
                7.coerceIn(min, max), (-3).coerceIn(min, 5), 7.coerceIn(0, max),
                low.coerceIn(0..5), high.coerceIn(range), low.coerceIn(range), 7.coerceIn(range), (-3).coerceIn(range),
                fraction.coerceIn(0.0..1.0), fraction.coerceIn(unit), (-0.5).coerceIn(unit),
            ).map { it.now() },
        )
        // Every input change recomputes the clamp. Setting max to 4 clamps 7 to 4, high -3 is then
        // raised to min 0, and min -1 lets -3 through as -1.
        val got = high.coerceIn(min, max).values()
        max.value = 4
        high.value = -3
        min.value = -1
        assertEquals(listOf(5, 4, 0, -1), got)
    }

    @Test
    fun coerceAtMost() {
        val value = ManualEmitter(7)
        val max = ManualEmitter(5)
        assertEquals(listOf(5, 6, 5, 3), listOf(value.coerceAtMost(max), value.coerceAtMost(6), 9.coerceAtMost(max), 3.coerceAtMost(max)).map { it.now() })
        // Starts at 5. Raising max to 8 lets 7 through, and value 9 is then clamped to 8.
        val got = value.coerceAtMost(max).values()
        max.value = 8
        value.value = 9
        assertEquals(listOf(5, 7, 8), got)
    }
}

/**
 * The subscription is never ended, so the returned list keeps filling after the call.
 */
private fun <T> Emitter<T>.values(): List<T> = ArrayList<T>().also { list -> observe { list += it } }

/**
 * Fails unless exactly one value was emitted on subscription.
 */
private fun <T> Emitter<T>.now(): T = values().single()
