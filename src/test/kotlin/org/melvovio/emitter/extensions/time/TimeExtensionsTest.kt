/*
 * Checks the Time extensions on emitters: reading numbers as durations, combining Time emitters
 * with other Times and with numbers, remainders, unary signs and sign tests. values attaches an
 * observer that is never removed and returns its list. That list first holds the current value and
 * then grows as ManualEmitter values change. seconds and nanos build the expected Times from
 * counts.
 */
package org.melvovio.emitter.extensions.time

import org.melvovio.base.data.time.Time
import org.melvovio.base.data.time.fromNanoseconds
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class TimeExtensionsTest {

    /**
     * Returns the live list, so values read later include changes made after this call.
     */
    private fun <T> Emitter<T>.values(): List<T> = ArrayList<T>().also { list -> observe { list += it } }

    private fun seconds(count: Number) = Time.second * count

    private fun nanos(count: Long) = Time.fromNanoseconds(count)

    @Test
    fun numbersAreReadAsCountsOfTheirUnit() {
        assertEquals(listOf(Time.second), ManualEmitter(1).asSeconds().values())
        // Fractional counts scale by the unit, so 1.5 microseconds equals 1500 nanoseconds. Each
        // line compares a whole count in the smaller unit with a fractional count in the next unit
        // up.
        assertEquals(ManualEmitter(1500).asNanoseconds().values(), ManualEmitter(1.5).asMicroseconds().values())
        assertEquals(ManualEmitter(1500).asMicroseconds().values(), ManualEmitter(1.5).asMilliseconds().values())
        // A Float count works too: 0.1 seconds equals 100 milliseconds.
        assertEquals(ManualEmitter(100).asMilliseconds().values(), ManualEmitter(0.1f).asSeconds().values())
        assertEquals(ManualEmitter(90).asSeconds().values(), ManualEmitter(1.5).asMinutes().values())
        assertEquals(ManualEmitter(90).asMinutes().values(), ManualEmitter(1.5f).asHours().values())
        assertEquals(ManualEmitter(36L).asHours().values(), ManualEmitter(1.5).asDays().values())
    }

    @Test
    fun timeEmittersCombineWithTimesAndFollowBothSides() {
        val three = ManualEmitter(seconds(3))
        val two = ManualEmitter(seconds(2))
        assertEquals(listOf(seconds(1)), three.minus(two).values())
        // Time divided by Time gives a plain Double ratio, 3 / 2 = 1.5. rem gives a Long,
        // 1_000_000_000 for the one second left over.
        assertEquals(listOf(1.5), three.div(two).values())
        assertEquals(listOf(1_000_000_000L), three.rem(two).values())
        // The range keeps the given order, so 3 s..2 s is built even though it runs downward.
        assertEquals(listOf(seconds(3)..seconds(2)), three.rangeTo(two).values())
        assertEquals(listOf(seconds(2)), three.minus(Time.second).values())
        assertEquals(listOf(seconds(5)), three.plus(seconds(2)).values())
        assertEquals(listOf(3.0), three.div(Time.second).values())
        assertEquals(listOf(1_000_000_000L), three.rem(seconds(2)).values())
        assertEquals(listOf(seconds(3)..Time.zero), three.rangeTo(Time.zero).values())
        assertEquals(listOf(seconds(-1)), Time.second.minus(two).values())
        assertEquals(listOf(seconds(3)), Time.second.plus(two).values())
        assertEquals(listOf(0.5), Time.second.div(two).values())
        assertEquals(listOf(1_000_000_000L), Time.second.rem(two).values())
        assertEquals(listOf(Time.zero..seconds(2)), Time.zero.rangeTo(two).values())
        // sums holds 5 s at once. Setting two to 1 s gives 4 s, and then setting three to zero
        // gives 1 s, so the sum follows both sides.
        val sums = three.plus(two).values()
        two.value = Time.second
        three.value = Time.zero
        assertEquals(listOf(seconds(5), seconds(4), seconds(1)), sums)
    }

    @Test
    fun timeEmittersScaleByNumbers() {
        val time = ManualEmitter(seconds(3))
        val two = ManualEmitter<Number>(2)
        assertEquals(listOf(seconds(6)), time.times(two).values())
        // Dividing 3 s by 2 keeps the fraction, giving 1.5 s.
        assertEquals(listOf(seconds(1.5)), time.div(two).values())
        assertEquals(listOf(seconds(4.5)), time.times(1.5).values())
        assertEquals(listOf(seconds(2)), time.div(1.5).values())
        assertEquals(listOf(seconds(2)), Time.second.times(two).values())
        assertEquals(listOf(seconds(0.5)), Time.second.div(two).values())
        // The number may stand on the left, either as an emitter or as the constant 2.
        assertEquals(listOf(seconds(6)), (two * time).values())
        assertEquals(listOf(seconds(2)), (two * Time.second).values())
        assertEquals(listOf(seconds(6)), (2 * time).values())
    }

    @Test
    fun timeEmittersTakeRemaindersOfWholeNumbers() {
        val time = ManualEmitter(nanos(7))
        val three = ManualEmitter<Byte>(3)
        val four = ManualEmitter(4)
        val five = ManualEmitter(5L)
        // Time modulo a whole number gives a Time, unlike Time modulo Time. 7 ns % 3 = 1 ns, % 4 =
        // 3 ns and % 5 = 2 ns, for Byte, Int and Long alike.
        assertEquals(listOf(nanos(1)), (time % three).values())
        assertEquals(listOf(nanos(1)), (time % 3.toByte()).values())
        assertEquals(listOf(nanos(1)), (nanos(7) % three).values())
        assertEquals(listOf(nanos(3)), (time % four).values())
        assertEquals(listOf(nanos(3)), (time % 4).values())
        assertEquals(listOf(nanos(3)), (nanos(7) % four).values())
        assertEquals(listOf(nanos(2)), (time % five).values())
        assertEquals(listOf(nanos(2)), (time % 5L).values())
        assertEquals(listOf(nanos(2)), (nanos(7) % five).values())
    }

    @Test
    fun unaryPlusIsTheSameEmitterAndUnaryMinusNegates() {
        val time = ManualEmitter(Time.second)
        // unaryPlus hands back the very same emitter instance rather than a wrapper.
        assertSame(time, +time)
        assertEquals(listOf(seconds(-1)), (-time).values())
    }

    @Test
    fun signTestsMapFilterAndCallIf() {
        // Builds a fresh emitter for each Time and reads the one value each sign test gives on
        // attach. The order is zero, not zero, positive, not positive, negative, not negative.
        fun mapIs(time: Time) = ManualEmitter(time).run {
            listOf(mapIsZero(), mapIsNotZero(), mapIsPositive(), mapIsNotPositive(), mapIsNegative(), mapIsNotNegative())
                .map { it.values().single() }
        }
        assertEquals(listOf(false, true, false, true, true, false), mapIs(-Time.second))
        assertEquals(listOf(true, false, false, true, false, true), mapIs(Time.zero))
        assertEquals(listOf(false, true, true, false, false, true), mapIs(Time.second))

        val time = ManualEmitter(-Time.second)
        val filtered = time.run {
            listOf(filterZero(), filterNotZero(), filterPositive(), filterNotPositive(), filterNegative(), filterNotNegative())
        }.map { it.values() }
        val called = time.run {
            listOf(callIfZero(), callIfNotZero(), callIfPositive(), callIfNotPositive(), callIfNegative(), callIfNotNegative())
        }.map { ArrayList<Time>().also { list -> it.observe { list += time.value } } }
        // The values run -1 s, 0, 1 s, and each filter passes only matching values;
        // filterNotPositive, for example, gives -1 s and 0.
        time.value = Time.zero
        time.value = Time.second
        val expected = listOf(
            listOf(Time.zero), listOf(-Time.second, Time.second), listOf(Time.second),
            listOf(-Time.second, Time.zero), listOf(-Time.second), listOf(Time.zero, Time.second),
        )
        assertEquals(expected, filtered)
        assertEquals(expected, called)
    }
}
