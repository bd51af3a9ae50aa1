// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.data.time

import kotlin.math.roundToLong

/**
 * A signed amount of time, kept as a whole number of nanoseconds. Arithmetic that leaves the Long
 * range throws ArithmeticException.
 */
class Time internal constructor(
    private val nanoseconds: Long,
) : Comparable<Time> {

    operator fun plus(other: Time): Time = Time(Math.addExact(nanoseconds, other.nanoseconds))

    operator fun minus(other: Time): Time = Time(Math.subtractExact(nanoseconds, other.nanoseconds))

    operator fun unaryMinus(): Time = Time(Math.negateExact(nanoseconds))

    /**
     * Whole numbers multiply exactly; fractional ones are rounded to the nearest nanosecond.
     */
    operator fun times(other: Number): Time = Time(
        if (other.isWhole()) {
            Math.multiplyExact(nanoseconds, other.toLong())
        } else {
            (nanoseconds * other.toDecimalDouble()).roundToLong()
        }
    )

    /**
     * Whole divisors truncate toward zero (a zero divisor throws ArithmeticException); fractional
     * ones round to the nearest nanosecond.
     */
    operator fun div(other: Number): Time = Time(
        if (other.isWhole()) {
            nanoseconds / other.toLong()
        } else {
            (nanoseconds / other.toDecimalDouble()).roundToLong()
        }
    )

    /**
     * How many times [other] fits into this time.
     */
    operator fun div(other: Time): Double = nanoseconds.toDouble() / other.nanoseconds

    /**
     * What is left after taking [other] out of this time as many whole times as it fits, in
     * nanoseconds.
     */
    operator fun rem(other: Time): Long = nanoseconds % other.nanoseconds

    /**
     * Remainder of the nanosecond count divided by [other].
     */
    operator fun rem(other: Long): Time = Time(nanoseconds % other)

    operator fun rem(other: Int): Time = rem(other.toLong())

    operator fun rem(other: Byte): Time = rem(other.toLong())

    override fun compareTo(other: Time): Int = nanoseconds.compareTo(other.nanoseconds)

    override fun equals(other: Any?): Boolean = other is Time && other.nanoseconds == nanoseconds

    override fun hashCode(): Int = nanoseconds.hashCode()

    override fun toString(): String = "${nanoseconds}ns"

    companion object {

        val zero: Time = Time(0L)

        val millisecond: Time = Time(1_000_000L)

        val second: Time = millisecond * 1000

        val minute: Time = second * 60

        val hour: Time = minute * 60

        val day: Time = hour * 24
    }
}

private fun Number.isWhole(): Boolean = this is Long || this is Int || this is Short || this is Byte

/**
 * A Float is read by its decimal form: widened as it is, 0.1f would count as 0.100000001490116.
 */
private fun Number.toDecimalDouble(): Double = if (this is Float) toString().toDouble() else toDouble()

/**
 * Fractional counts are rounded to the nearest nanosecond.
 */
fun Time.Companion.fromNanoseconds(value: Number): Time = Time(
    if (value.isWhole()) value.toLong() else value.toDouble().roundToLong()
)

fun Time.Companion.fromMicroseconds(value: Number): Time = fromNanoseconds(1_000) * value
