/*
 * Exercises Int emitter operators whose other operand is a Byte, Long or Short, written both as
 * infix names and as operators, plus bit shifts, sign tests, ranges and conversions. track()
 * records every emission of a subscription it keeps open, while now() takes the single value
 * emitted on subscription. A Long operand promotes the result to Long, while Byte and Short
 * operands keep it Int, as in Kotlin.
 */
package org.melvovio.emitter.extensions.int_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class IntTest {

    @Test
    fun arithmeticWithByteLongAndShort() {
        val a = ManualEmitter(7)
        val byte = ManualEmitter<Byte>(2)
        val long = ManualEmitter(2L)
        val short = ManualEmitter<Short>(2)
        // Each list gets an initial entry and one more per update of its own two sources. For
        // example, a plus byte reads 9, then 11 once a is 9, then 13 once byte is 4.
        val got = track(
            a plus byte, a minus byte, a times byte, a div byte, a rem byte,
            a + long, a - long, a * long, a / long, a % long,
            a + short, a - short, a * short, a / short, a % short,
        )
        a.value = 9
        byte.value = 4
        long.value = 4L
        short.value = 4
        val ints = listOf(listOf(9, 11, 13), listOf(5, 7, 5), listOf(14, 18, 36), listOf(3, 4, 2), listOf(1, 1, 1))
        // The Long rows hold the same numbers as the Int rows but boxed as Long, so they are
        // rebuilt with toLong for the comparison to match.
        assertEquals(ints + ints.map { row -> row.map(Int::toLong) } + ints, got)

        val b = 2.toByte()
        val s = 2.toShort()
        // The constant-left forms use the values left by the updates above: byte, long and short
        // are 4, so 23 minus byte is 19 and 23 % long is 3L.
        assertEquals(
            listOf<Any>(11, 7, 18, 4, 1, 19, 92, 5, 3, 11L, 7L, 18L, 4L, 1L, 19L, 5L, 3L, 11, 7, 18, 4, 1, 19, 5, 3),
            listOf(
                a plus b, a minus b, a times b, a div b, a rem b, 23 minus byte, 23 times byte, 23 div byte, 23 rem byte,
                a + 2L, a - 2L, a * 2L, a / 2L, a % 2L, 23 - long, 23 / long, 23 % long,
                a + s, a - s, a * s, a / s, a % s, 23 - short, 23 / short, 23 % short,
            ).map { it.now() },
        )
        assertEquals(listOf(9, -9, 10, 8), listOf(+a, -a, a.inc(), a.dec()).map { it.now() })
    }

    @Test
    fun bitOperations() {
        val a = ManualEmitter(-8)
        val bits = ManualEmitter(1)
        // ushr shifts a zero into the sign bit, so -8 ushr 1 is 2147483644 and -1 ushr bits is
        // 2147483647. shr keeps the sign and gives -4.
        assertEquals(
            listOf(7, -16, -4, 2147483644, 2, 4, 2147483647, -16, -4, 2147483644),
            listOf(
                a.inv(), a shl 1, a shr 1, a ushr 1, 1 shl bits, 8 shr bits, -1 ushr bits,
                a shl bits, a shr bits, a ushr bits,
            ).map { it.now() },
        )
    }

    @Test
    fun signTestsMapFilterAndCallIf() {
        val a = ManualEmitter(0)
        val got = track(
            a.mapIsZero(), a.mapIsPositive(), a.mapIsNegative(), a.mapIsNotZero(), a.mapIsNotPositive(), a.mapIsNotNegative(),
            a.filterZero(), a.filterPositive(), a.filterNegative(), a.filterNotZero(), a.filterNotPositive(), a.filterNotNegative(),
            a.callIfZero(), a.callIfPositive(), a.callIfNegative(), a.callIfNotZero(), a.callIfNotPositive(), a.callIfNotNegative(),
        )
        // The mapIs results emit only on change, so mapIsNegative records false, true, false
        // across 0, -2, -5, 3. Filters and callIf see every value.
        listOf(-2, -5, 3).forEach { a.value = it }
        assertEquals(
            listOf(
                listOf(true, false), listOf(false, true), listOf(false, true, false),
                listOf(false, true), listOf(true, false), listOf(true, false, true),
                listOf(0), listOf(3), listOf(-2, -5), listOf(-2, -5, 3), listOf(0, -2, -5), listOf(0, 3),
                List(1) { Unit }, List(1) { Unit }, List(2) { Unit }, List(3) { Unit }, List(3) { Unit }, List(2) { Unit },
            ),
            got,
        )
    }

    @Test
    fun rangesAndConversions() {
        val a = ManualEmitter(2)
        val byte = ManualEmitter<Byte>(3)
        val long = ManualEmitter(3L)
        val short = ManualEmitter<Short>(3)
        val big = ManualEmitter(300)
        // A Long bound makes a LongRange. 300 wraps to 44 as a Byte but is unchanged as a Short or
        // Long.
        assertEquals(
            listOf<Any>(2..5, 1..3, 2..3, 2L..5L, 1L..3L, 2L..3L, 2..5, 1..3, 2..3, 44.toByte(), 300L, 300.toShort(), true, false),
            listOf(
                a rangeTo 5.toByte(), 1 rangeTo byte, a rangeTo byte,
                a..5L, 1..long, a..long,
                a..5.toShort(), 1..short, a..short,
                big.toByte(), big.toLong(), big.toShort(), big.toBoolean(), ManualEmitter(0).toBoolean(),
            ).map { it.now() },
        )
    }
}

/**
 * Calls what observe returns right after the synchronous delivery. single() rejects zero or
 * several values.
 */
private fun <T> Emitter<T>.now(): T {
    val got = ArrayList<T>()
    observe { got += it }()
    return got.single()
}

/**
 * Each list stays subscribed and grows with later changes.
 */
private fun track(vararg emitters: Emitter<Any?>): List<List<Any?>> =
    emitters.map { emitter -> ArrayList<Any?>().also { list -> emitter.observe { list += it } } }
