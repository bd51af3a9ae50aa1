/*
 * Checks the Long extensions on emitters: arithmetic and bit operators, ranges, sign tests and
 * toBoolean, each with emitter and plain operands on either side. A ManualEmitter hands its
 * current value to a new observer and then hands on each later assignment. track records a derived
 * emitter's whole history, while now reads only its present value. The expected lists show that a
 * derived emitter emits once on attach and once per change of either operand.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class LongTest {

    @Test
    fun arithmetic() {
        // Seven leaves a remainder and makes divisions inexact. Every operand starts at 2 and
        // later becomes 4, so each tracked list has three entries: the start, after a changes, and
        // after the operand changes.
        val a = ManualEmitter(7L)
        val l = ManualEmitter(2L)
        val b = ManualEmitter<Byte>(2)
        val d = ManualEmitter(2.0)
        val f = ManualEmitter(2f)
        val i = ManualEmitter(2)
        val s = ManualEmitter<Short>(2)
        val got = track(
            a.plus(l), a.minus(l), a.times(l), a.div(l), a.rem(l), a.minus(b), a.div(b), a.minus(d), a.div(d),
            a.minus(f), a.div(f), a.minus(i), a.div(i), a.minus(s), a.div(s),
        )
        // a changes first and the operands after it. For a.div(l) this gives 7 / 2 = 3, 9 / 2 = 4
        // and 9 / 4 = 2, which is integer division with whole operands, while Double and Float
        // operands keep the fraction, as in 9 / 4.0 = 2.25.
        a.value = 9L
        l.value = 4L
        b.value = 4
        d.value = 4.0
        f.value = 4f
        i.value = 4
        s.value = 4
        assertEquals(
            listOf(
                listOf(9L, 11L, 13L), listOf(5L, 7L, 5L), listOf(14L, 18L, 36L), listOf(3L, 4L, 2L), listOf(1L, 1L, 1L),
                listOf(5L, 7L, 5L), listOf(3L, 4L, 2L), listOf(5.0, 7.0, 5.0), listOf(3.5, 4.5, 2.25),
                listOf(5f, 7f, 5f), listOf(3.5f, 4.5f, 2.25f), listOf(5L, 7L, 5L), listOf(3L, 4L, 2L), listOf(5L, 7L, 5L), listOf(3L, 4L, 2L),
            ),
            got,
        )
        // By now a is 9 and every operand emitter is 4. So a.plus(2L) gives 11 and 23L.rem(l)
        // gives 23 % 4 = 3, and Byte, Int and Short operands still give Long results.
        assertEquals(
            listOf<Any>(
                11L, 7L, 18L, 4L, 1L, 27L, 19L, 92L, 5L, 3L, 7L, 4L, 19L, 5L, 7.0, 4.5, 19.0, 5.75,
                7f, 4.5f, 19f, 5.75f, 7L, 4L, 19L, 5L, 7L, 4L, 19L, 5L,
            ),
            listOf(
                a.plus(2L), a.minus(2L), a.times(2L), a.div(2L), a.rem(2L), 23L.plus(l), 23L.minus(l), 23L.times(l), 23L.div(l), 23L.rem(l),
                a.minus(2.toByte()), a.div(2.toByte()), 23L.minus(b), 23L.div(b), a.minus(2.0), a.div(2.0), 23L.minus(d), 23L.div(d),
                a.minus(2f), a.div(2f), 23L.minus(f), 23L.div(f), a.minus(2), a.div(2), 23L.minus(i), 23L.div(i),
                a.minus(2.toShort()), a.div(2.toShort()), 23L.minus(s), 23L.div(s),
            ).map { it.now() },
        )
        // dec gives 8, one below 9, so the inc before it did not change a.
        assertEquals(listOf(9L, -9L, 10L, 8L), listOf(a.unaryPlus(), a.unaryMinus(), a.inc(), a.dec()).map { it.now() })
    }

    @Test
    fun bitOperations() {
        val a = ManualEmitter(6L)
        val b = ManualEmitter(3L)
        // -8 has its sign bit set. shr keeps that bit and gives -4, while ushr fills with zero and
        // gives 2^63 - 4 = 9223372036854775804.
        val m = ManualEmitter(-8L)
        // The shift count comes from an Int emitter, matching the Int count that Kotlin's Long
        // shifts take.
        val bits = ManualEmitter(1)
        assertEquals(
            listOf(2L, 7L, 5L, 2L, 7L, 5L, 2L, 7L, 5L, -7L, -16L, -4L, 9223372036854775804L, -16L, -4L, 9223372036854775804L, 2L, 4L, 9223372036854775804L),
            listOf(
                a.and(b), a.or(b), a.xor(b), a.and(3L), a.or(3L), a.xor(3L), 6L.and(b), 6L.or(b), 6L.xor(b),
                a.inv(), m.shl(1), m.shr(1), m.ushr(1), m.shl(bits), m.shr(bits), m.ushr(bits), 1L.shl(bits), 8L.shr(bits), (-8L).ushr(bits),
            ).map { it.now() },
        )
    }

    @Test
    fun signTestsMapFilterAndCallIf() {
        val a = ManualEmitter(0L)
        val array = ManualEmitter(LongArray(0))
        val got = track(
            a.mapIsZero(), a.mapIsPositive(), a.mapIsNegative(), a.mapIsNotZero(), a.mapIsNotPositive(), a.mapIsNotNegative(),
            a.filterZero(), a.filterPositive(), a.filterNegative(), a.filterNotZero(), a.filterNotPositive(), a.filterNotNegative(),
            a.callIfZero(), a.callIfPositive(), a.callIfNegative(), a.callIfNotZero(), a.callIfNotPositive(), a.callIfNotNegative(),
            array.mapIsEmpty(), array.mapIsNotEmpty(), array.filterEmpty().sizes(), array.filterNotEmpty().sizes(), array.callIfEmpty(), array.callIfNotEmpty(),
        )
        // The values run 0, -2, -5, 3. Map results appear only when the boolean changes, so
        // mapIsNegative gives false, true, false and -5 adds nothing. Filters emit every value
        // that passes, including -2 and -5 back to back, and callIf emits Unit for each match.
        listOf(-2L, -5L, 3L).forEach { a.value = it }
        // The empty array becoming a two-element one flips mapIsEmpty from true to false. sizes
        // turns the filtered arrays into their lengths, 0 and then 2, which compare by value where
        // arrays would not.
        array.value = LongArray(2)
        assertEquals(
            listOf(
                listOf(true, false), listOf(false, true), listOf(false, true, false),
                listOf(false, true), listOf(true, false), listOf(true, false, true),
                listOf(0L), listOf(3L), listOf(-2L, -5L), listOf(-2L, -5L, 3L), listOf(0L, -2L, -5L), listOf(0L, 3L),
                List(1) { Unit }, List(1) { Unit }, List(2) { Unit }, List(3) { Unit }, List(3) { Unit }, List(2) { Unit },
                listOf(true, false), listOf(false, true), listOf(0), listOf(2), List(1) { Unit }, List(1) { Unit },
            ),
            got,
        )
    }

    @Test
    fun rangesAndToBoolean() {
        val a = ManualEmitter(2L)
        val l = ManualEmitter(3L)
        val b = ManualEmitter<Byte>(3)
        val i = ManualEmitter(3)
        val s = ManualEmitter<Short>(3)
        // Byte, Int and Short bounds all give a LongRange, as the expected 2L..3L shows. toBoolean
        // is true for 2 and false for 0.
        assertEquals(
            listOf<Any>(2L..3L, 2L..5L, 1L..3L, 2L..3L, 2L..5L, 1L..3L, 2L..3L, 2L..5L, 1L..3L, 2L..3L, 2L..5L, 1L..3L, true, false),
            listOf(
                a.rangeTo(l), a.rangeTo(5L), 1L.rangeTo(l), a.rangeTo(b), a.rangeTo(5.toByte()), 1L.rangeTo(b),
                a.rangeTo(i), a.rangeTo(5), 1L.rangeTo(i), a.rangeTo(s), a.rangeTo(5.toShort()), 1L.rangeTo(s),
                a.toBoolean(), ManualEmitter(0L).toBoolean(),
            ).map { it.now() },
        )
    }
}

/**
 * Observes, calls the returned detach at once and requires exactly one value. It therefore works
 * only for emitters that deliver their current value synchronously on attach.
 */
private fun <T> Emitter<T>.now(): T {
    val got = ArrayList<T>()
    observe { got += it }()
    return got.single()
}

/**
 * Forwards each observer to the array emitter, passing on each array's size, and returns the
 * wrapped emitter's detach.
 */
private fun Emitter<LongArray>.sizes(): Emitter<Int> = object : Emitter<Int> {
    override fun observe(observer: (Int) -> Unit) = this@sizes.observe { observer(it.size) }
}

/**
 * Subscribes to each emitter without ever detaching, so each list keeps growing as sources change
 * after this call. The lists come back in argument order.
 */
private fun track(vararg emitters: Emitter<Any?>): List<List<Any?>> =
    emitters.map { emitter -> ArrayList<Any?>().also { list -> emitter.observe { list += it } } }
