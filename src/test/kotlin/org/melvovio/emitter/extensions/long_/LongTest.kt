/*
 * Exercises Long emitter operators, written as explicit calls and as operators, with Long, Byte,
 * Double and Short operands on either side. It also covers bitwise and, or and xor, ranges, and
 * narrowing conversions. Results stay Long except when a Double is involved, which makes them
 * Double. Live results come from track(), and one-shot values from now().
 */
package org.melvovio.emitter.extensions.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class LongTest {

    @Test
    fun arithmeticWithLongByteDoubleAndShort() {
        val a = ManualEmitter(7L)
        val l = ManualEmitter(2L)
        val b = ManualEmitter<Byte>(2)
        val d = ManualEmitter(2.0)
        val s = ManualEmitter<Short>(2)
        // After a becomes 9 and each operand becomes 4, every list holds three entries. For
        // example, a / d reads 3.5, 4.5 and 2.25, while a / b uses integer division and reads 3L,
        // 4L and 2L.
        val got = track(a.plus(l), a.minus(l), a.times(l), a.div(l), a.rem(l), a - b, a / b, a - d, a / d, a - s, a / s)
        a.value = 9L
        l.value = 4L
        b.value = 4
        d.value = 4.0
        s.value = 4
        assertEquals(
            listOf(
                listOf(9L, 11L, 13L), listOf(5L, 7L, 5L), listOf(14L, 18L, 36L), listOf(3L, 4L, 2L), listOf(1L, 1L, 1L),
                listOf(5L, 7L, 5L), listOf(3L, 4L, 2L), listOf(5.0, 7.0, 5.0), listOf(3.5, 4.5, 2.25), listOf(5L, 7L, 5L), listOf(3L, 4L, 2L),
            ),
            got,
        )
        // l, b, d and s all hold 4 here. So 23L / l is 5L by integer division, while 23L / d is
        // 5.75.
        assertEquals(
            listOf<Any>(11L, 7L, 18L, 4L, 1L, 27L, 19L, 92L, 5L, 3L, 7L, 4L, 19L, 5L, 7.0, 4.5, 19.0, 5.75, 7L, 4L, 19L, 5L),
            listOf(
                a.plus(2L), a - 2L, a.times(2L), a / 2L, a.rem(2L), 23L.plus(l), 23L - l, 23L.times(l), 23L / l, 23L.rem(l),
                a - 2.toByte(), a / 2.toByte(), 23L - b, 23L / b, a - 2.0, a / 2.0, 23L - d, 23L / d,
                a - 2.toShort(), a / 2.toShort(), 23L - s, 23L / s,
            ).map { it.now() },
        )
    }

    @Test
    fun bitOperations() {
        val a = ManualEmitter(6L)
        val b = ManualEmitter(3L)
        // In binary, 6 is 110 and 3 is 011, giving 2 for and, 7 for or and 5 for xor, whichever
        // side is the emitter.
        assertEquals(
            listOf(2L, 7L, 5L, 2L, 7L, 5L, 2L, 7L, 5L),
            listOf(a.and(b), a.or(b), a.xor(b), a.and(3L), a or 3L, a.xor(3L), 6L.and(b), 6L or b, 6L.xor(b)).map { it.now() },
        )
    }

    @Test
    fun rangesAndConversions() {
        val a = ManualEmitter(2L)
        val l = ManualEmitter(3L)
        val b = ManualEmitter<Byte>(3)
        val s = ManualEmitter<Short>(3)
        val big = ManualEmitter(70000L)
        // Byte and Short bounds still produce a LongRange. 70000 keeps its low 8 bits as a Byte,
        // giving 112, and its low 16 bits as a Short, giving 4464 (70000 - 65536).
        assertEquals(
            listOf<Any>(2L..3L, 2L..5L, 1L..3L, 2L..3L, 2L..5L, 1L..3L, 2L..3L, 2L..5L, 1L..3L, 112.toByte(), 4464.toShort(), 70000.0, 70000L),
            listOf(
                a.rangeTo(l), a..5L, 1L..l, a..b, a..5.toByte(), 1L..b, a..s, a..5.toShort(), 1L..s,
                big.toByte(), big.toShort(), big.toDouble(), big.toLong(),
            ).map { it.now() },
        )
    }
}

/**
 * Requires exactly one value emitted on subscription.
 */
private fun <T> Emitter<T>.now(): T {
    val got = ArrayList<T>()
    observe { got += it }()
    return got.single()
}

/**
 * Subscriptions stay open, so lists record later updates too.
 */
private fun track(vararg emitters: Emitter<Any?>): List<List<Any?>> =
    emitters.map { emitter -> ArrayList<Any?>().also { list -> emitter.observe { list += it } } }
