/*
 * Exercises the Byte emitter operators: arithmetic against Byte, Int, Short, Double and Float
 * sources and constants, unary operators, bit operations, sign tests, ranges and conversions.
 * track() keeps each subscription open, so every later source change adds an entry to that
 * emitter's list. now() reads the single value emitted on subscription. Result types follow
 * Kotlin's promotion, so Byte with Byte or Int gives Int. assertEquals compares boxed values, so 9
 * and 9.toByte() do not match, which makes the expected element types part of each check.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class ByteTest {

    @Test
    fun arithmetic() {
        val a = ManualEmitter<Byte>(7)
        val b = ManualEmitter<Byte>(2)
        val i = ManualEmitter(2)
        val s = ManualEmitter<Short>(2)
        val d = ManualEmitter(2.0)
        val f = ManualEmitter(2f)
        // Each derived emitter reacts only to its own two sources, so the updates below add
        // exactly two entries to each list. For example, a - b starts at 5, becomes 7 when a is 9,
        // then 5 when b is 4.
        val got = track(a + b, a - b, a * b, a / b, a % b, a - i, a / i, a - s, a / s, a - d, a / d, a - f, a / f)
        a.value = 9
        b.value = 4
        i.value = 4
        s.value = 4
        d.value = 4.0
        f.value = 4f
        assertEquals(
            listOf(
                listOf(9, 11, 13), listOf(5, 7, 5), listOf(14, 18, 36), listOf(3, 4, 2), listOf(1, 1, 1),
                listOf(5, 7, 5), listOf(3, 4, 2), listOf(5, 7, 5), listOf(3, 4, 2),
                listOf(5.0, 7.0, 5.0), listOf(3.5, 4.5, 2.25), listOf(5f, 7f, 5f), listOf(3.5f, 4.5f, 2.25f),
            ),
            got,
        )
        // a is now 9 and b, i, s, d and f are all 4, left over from the updates above. For
        // example, n / d is 23 / 4.0 = 5.75 and n % b is 23 % 4 = 3.
        val two = 2.toByte()
        val n = 23.toByte()
        assertEquals(
            listOf<Any>(11, 7, 18, 4, 1, 27, 19, 92, 5, 3, 7, 4, 19, 5, 7, 4, 19, 5, 7.0, 4.5, 19.0, 5.75, 7f, 4.5f, 19f, 5.75f),
            listOf(
                a + two, a - two, a * two, a / two, a % two, n + b, n - b, n * b, n / b, n % b,
                a - 2, a / 2, n - i, n / i, a - 2.toShort(), a / 2.toShort(), n - s, n / s,
                a - 2.0, a / 2.0, n - d, n / d, a - 2f, a / 2f, n - f, n / f,
            ).map { it.now() },
        )
        // unaryPlus, inc and dec keep the result as Byte, while unaryMinus yields Int. The mixed
        // expected list pins down both types.
        assertEquals(listOf<Any>(9.toByte(), -9, 10.toByte(), 8.toByte()), listOf(a.unaryPlus(), a.unaryMinus(), a.inc(), a.dec()).map { it.now() })
    }

    @Test
    fun bitOperations() {
        val a = ManualEmitter<Byte>(6)
        val b = ManualEmitter<Byte>(3)
        val m = ManualEmitter<Byte>(-8)
        val bits = ManualEmitter(1)
        // Every result here stays Byte. m ushr 1 is 2147483644 as an Int, and its low eight bits
        // give -4, so it matches the shr result. inv of 6 is -7.
        assertEquals(
            listOf<Byte>(2, 7, 5, 2, 7, 5, 2, 7, 5, -7, -16, -4, -4, -16, -4, -4, 2, 4, -4),
            listOf(
                a and b, a or b, a xor b, a and 3, a or 3, a xor 3, 6.toByte() and b, 6.toByte() or b, 6.toByte() xor b,
                a.inv(), m shl 1, m shr 1, m ushr 1, m shl bits, m shr bits, m ushr bits,
                1.toByte() shl bits, 8.toByte() shr bits, (-8).toByte() ushr bits,
            ).map { it.now() },
        )
    }

    @Test
    fun signTestsMapFilterAndCallIf() {
        val a = ManualEmitter<Byte>(0)
        val got = track(
            a.mapIsZero(), a.mapIsPositive(), a.mapIsNegative(), a.mapIsNotZero(), a.mapIsNotPositive(), a.mapIsNotNegative(),
            a.filterZero(), a.filterPositive(), a.filterNegative(), a.filterNotZero(), a.filterNotPositive(), a.filterNotNegative(),
            a.callIfZero(), a.callIfPositive(), a.callIfNegative(), a.callIfNotZero(), a.callIfNotPositive(), a.callIfNotNegative(),
        )
        // The sign maps emit only when the boolean changes: mapIsNegative gives false for 0, true
        // for -2, nothing for -5 and false for 3. Filters pass every matching value, and callIf
        // emits Unit once per match, so callIfNotZero fires three times.
        listOf<Byte>(-2, -5, 3).forEach { a.value = it }
        assertEquals(
            listOf(
                listOf(true, false), listOf(false, true), listOf(false, true, false),
                listOf(false, true), listOf(true, false), listOf(true, false, true),
                listOf<Byte>(0), listOf<Byte>(3), listOf<Byte>(-2, -5), listOf<Byte>(-2, -5, 3), listOf<Byte>(0, -2, -5), listOf<Byte>(0, 3),
                List(1) { Unit }, List(1) { Unit }, List(2) { Unit }, List(3) { Unit }, List(3) { Unit }, List(2) { Unit },
            ),
            got,
        )
    }

    @Test
    fun rangesAndConversions() {
        val a = ManualEmitter<Byte>(2)
        val b = ManualEmitter<Byte>(3)
        val i = ManualEmitter(3)
        val s = ManualEmitter<Short>(3)
        val m = ManualEmitter<Byte>(-3)
        assertEquals(
            listOf<Any>(2..3, 2..5, 1..3, 2..3, 2..5, 1..3, 2..3, 2..5, 1..3, 44.toByte(), (-3).toShort(), -3, -3.0, -3f, true, false),
            listOf(
                a..b, a..5.toByte(), 1.toByte()..b, a..i, a..5, 1.toByte()..i, a..s, a..5.toShort(), 1.toByte()..s,
                ManualEmitter(300).toByte(), m.toShort(), m.toInt(), m.toDouble(), m.toFloat(), m.toBoolean(), ManualEmitter<Byte>(0).toBoolean(),
            ).map { it.now() },
        )
    }
}

/**
 * Gathers what observe delivers synchronously, then calls the function that observe returns.
 * single() fails unless exactly one value arrived, so this only suits emitters that emit their
 * current value on subscription.
 */
private fun <T> Emitter<T>.now(): T {
    val got = ArrayList<T>()
    observe { got += it }()
    return got.single()
}

/**
 * The vararg of Emitter<Any?> accepts emitters of any element type, which compiles only because
 * Emitter's type parameter is covariant. The lists come back in argument order.
 */
private fun track(vararg emitters: Emitter<Any?>): List<List<Any?>> =
    emitters.map { emitter -> ArrayList<Any?>().also { list -> emitter.observe { list += it } } }
