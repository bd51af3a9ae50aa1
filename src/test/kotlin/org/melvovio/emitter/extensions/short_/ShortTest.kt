/*
 * Checks Short operators against Byte, Double and Long emitters and constants, plus ranges and
 * conversions to Byte, Double and Long. A Short with a Byte gives Int, with a Double gives Double
 * and with a Long gives Long.
 */
package org.melvovio.emitter.extensions.short_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class ShortTest {

    @Test
    fun arithmeticWithByteDoubleAndLong() {
        val a = ManualEmitter<Short>(7)
        val b = ManualEmitter<Byte>(2)
        val d = ManualEmitter(2.0)
        val l = ManualEmitter(2L)
        // The Byte and Double operands work through the operator symbols, while the Long operand
        // uses named calls.
        val got = track(a + b, a - b, a * b, a / b, a % b, a - d, a / d, a.minus(l), a.div(l), a.rem(l))
        a.value = 9
        b.value = 4
        d.value = 4.0
        l.value = 4L
        assertEquals(
            listOf(
                listOf(9, 11, 13), listOf(5, 7, 5), listOf(14, 18, 36), listOf(3, 4, 2), listOf(1, 1, 1),
                listOf(5.0, 7.0, 5.0), listOf(3.5, 4.5, 2.25), listOf(5L, 7L, 5L), listOf(3L, 4L, 2L), listOf(1L, 1L, 1L),
            ),
            got,
        )
        // a is now 9 and b, d and l are 4. So n % d is 23 % 4.0 = 3.0 and n.rem(l) is 3L.
        val n = 23.toShort()
        assertEquals(
            listOf<Any>(11, 7, 18, 4, 1, 27, 19, 92, 5, 3, 7.0, 4.5, 19.0, 5.75, 3.0, 7L, 4L, 1L, 19L, 5L, 3L),
            listOf(
                a + 2.toByte(), a - 2.toByte(), a * 2.toByte(), a / 2.toByte(), a % 2.toByte(), n + b, n - b, n * b, n / b, n % b,
                a - 2.0, a / 2.0, n - d, n / d, n % d, a.minus(2L), a.div(2L), a.rem(2L), n.minus(l), n.div(l), n.rem(l),
            ).map { it.now() },
        )
    }

    @Test
    fun rangesAndConversions() {
        val a = ManualEmitter<Short>(2)
        val b = ManualEmitter<Byte>(3)
        val l = ManualEmitter(3L)
        val big = ManualEmitter<Short>(300)
        assertEquals(
            listOf<Any>(2..3, 2..5, 1..3, 2L..3L, 2L..5L, 1L..3L, 44.toByte(), 300.0, 300L),
            listOf(
                a..b, a..5.toByte(), 1.toShort()..b, a.rangeTo(l), a.rangeTo(5L), 1.toShort().rangeTo(l),
                big.toByte(), big.toDouble(), big.toLong(),
            ).map { it.now() },
        )
    }
}

/**
 * Reads the single value delivered on attach, then detaches.
 */
private fun <T> Emitter<T>.now(): T {
    val got = ArrayList<T>()
    observe { got += it }()
    return got.single()
}

private fun track(vararg emitters: Emitter<Any?>): List<List<Any?>> =
    emitters.map { emitter -> ArrayList<Any?>().also { list -> emitter.observe { list += it } } }
