/*
 * Checks the Short extensions: arithmetic against every numeric type, unary operators, sign tests
 * and ranges. Results follow Kotlin's promotion of Short: Byte, Short and Int operands give Int,
 * while Long, Float and Double give their own type, as the expected values show. track records
 * whole histories and now reads one present value.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class ShortTest {

    @Test
    fun arithmetic() {
        val a = ManualEmitter<Short>(7)
        val pByte = ManualEmitter<Byte>(2)
        val pShort = ManualEmitter<Short>(2)
        val pInt = ManualEmitter(2)
        val pLong = ManualEmitter(2L)
        val pFloat = ManualEmitter(2f)
        val pDouble = ManualEmitter(2.0)
        // Each tracked emitter is attached while a is 7 and every operand is 2, so 7 - 2 = 5 and 7
        // / 2 = 3 open the lists.
        val got = track(
            a.minus(pByte), a.div(pByte), a.plus(pShort), a.minus(pShort), a.times(pShort), a.div(pShort), a.rem(pShort), a.minus(pInt), a.div(pInt), a.minus(pLong), a.div(pLong), a.minus(pFloat), a.div(pFloat), a.minus(pDouble), a.div(pDouble),
        )
        // a changes before the operands, giving the middle entry of each list, for example 9 / 2 =
        // 4. The operand changes give the last entry: 9 / 4 = 2, or 2.25 for Float and Double.
        a.value = 9
        pByte.value = 4
        pShort.value = 4
        pInt.value = 4
        pLong.value = 4L
        pFloat.value = 4f
        pDouble.value = 4.0
        assertEquals(
            listOf(
                listOf(5, 7, 5), listOf(3, 4, 2), listOf(9, 11, 13), listOf(5, 7, 5), listOf(14, 18, 36), listOf(3, 4, 2), listOf(1, 1, 1), listOf(5, 7, 5), listOf(3, 4, 2), listOf(5L, 7L, 5L), listOf(3L, 4L, 2L), listOf(5f, 7f, 5f), listOf(3.5f, 4.5f, 2.25f), listOf(5.0, 7.0, 5.0), listOf(3.5, 4.5, 2.25),
            ),
            got,
        )
        // Here a is 9 and each operand emitter is 4. a.minus(2.toByte()) gives 7 and
        // 23.toShort().minus(pByte) gives 19, and the entries alternate between the emitter-left
        // and constant-left forms.
        assertEquals(
            listOf<Any>(
                7, 19, 4, 5, 11, 27, 7, 19, 18, 92, 4, 5, 1, 3, 7, 19, 4, 5, 7L, 19L, 4L, 5L, 7f, 19f, 4.5f, 5.75f, 7.0, 19.0, 4.5, 5.75,
            ),
            listOf(
                a.minus(2.toByte()), 23.toShort().minus(pByte), a.div(2.toByte()), 23.toShort().div(pByte), a.plus(2.toShort()), 23.toShort().plus(pShort), a.minus(2.toShort()), 23.toShort().minus(pShort), a.times(2.toShort()), 23.toShort().times(pShort), a.div(2.toShort()), 23.toShort().div(pShort), a.rem(2.toShort()), 23.toShort().rem(pShort), a.minus(2), 23.toShort().minus(pInt), a.div(2), 23.toShort().div(pInt), a.minus(2L), 23.toShort().minus(pLong), a.div(2L), 23.toShort().div(pLong), a.minus(2f), 23.toShort().minus(pFloat), a.div(2f), 23.toShort().div(pFloat), a.minus(2.0), 23.toShort().minus(pDouble), a.div(2.0), 23.toShort().div(pDouble),
            ).map { it.now() },
        )
        // unaryPlus, inc, dec and inv keep Short, while unaryMinus gives Int, so -9 is an Int. inv
        // of 9 is -10 because it flips all bits.
        assertEquals(listOf<Any>(9.toShort(), -9, 10.toShort(), 8.toShort(), (-10).toShort()), listOf(a.unaryPlus(), a.unaryMinus(), a.inc(), a.dec(), a.inv()).map { it.now() })
    }

    @Test
    fun signTestsMapFilterAndCallIf() {
        val a = ManualEmitter<Short>(0)
        val got = track(
            a.mapIsZero(), a.mapIsPositive(), a.mapIsNegative(), a.mapIsNotZero(), a.mapIsNotPositive(), a.mapIsNotNegative(),
            a.filterZero(), a.filterPositive(), a.filterNegative(), a.filterNotZero(), a.filterNotPositive(), a.filterNotNegative(),
            a.callIfZero(), a.callIfPositive(), a.callIfNegative(), a.callIfNotZero(), a.callIfNotPositive(), a.callIfNotNegative(),
        )
        // The values run 0, -2, -5, 3. mapIs results show only changes, filters pass every
        // matching value, and callIf emits Unit per match, so callIfNotPositive fires for 0, -2
        // and -5.
        listOf((-2).toShort(), (-5).toShort(), 3.toShort()).forEach { a.value = it }
        assertEquals(
            listOf(
                listOf(true, false), listOf(false, true), listOf(false, true, false), listOf(false, true), listOf(true, false), listOf(true, false, true),
                listOf(0.toShort()), listOf(3.toShort()), listOf((-2).toShort(), (-5).toShort()), listOf((-2).toShort(), (-5).toShort(), 3.toShort()), listOf(0.toShort(), (-2).toShort(), (-5).toShort()), listOf(0.toShort(), 3.toShort()),
                List(1) { Unit }, List(1) { Unit }, List(2) { Unit }, List(3) { Unit }, List(3) { Unit }, List(2) { Unit },
            ),
            got,
        )
    }

    @Test
    fun rangesAndToBoolean() {
        val a = ManualEmitter<Short>(2)
        val rByte = ManualEmitter<Byte>(3)
        val rInt = ManualEmitter(3)
        val rShort = ManualEmitter<Short>(3)
        val rLong = ManualEmitter(3L)
        // A Short with a Byte, Int or Short bound gives an IntRange; only the Long bound gives a
        // LongRange.
        assertEquals(
            listOf<Any>(2..3, 2..5, 1..3, 2..3, 2..5, 1..3, 2..3, 2..5, 1..3, 2L..5L, true, false),
            listOf(
                a.rangeTo(rByte), a.rangeTo(5.toByte()), 1.toShort().rangeTo(rByte), a.rangeTo(rInt), a.rangeTo(5), 1.toShort().rangeTo(rInt), a.rangeTo(rShort), a.rangeTo(5.toShort()), 1.toShort().rangeTo(rShort), a.rangeTo(5L), a.toBoolean(), ManualEmitter<Short>(0).toBoolean(),
            ).map { it.now() },
        )
    }
}

/**
 * Attaches, detaches at once through the returned function and demands exactly one value.
 */
private fun <T> Emitter<T>.now(): T {
    val got = ArrayList<T>()
    observe { got += it }()
    return got.single()
}

/**
 * Keeps every subscription open so later assignments land in the lists.
 */
private fun track(vararg emitters: Emitter<Any?>): List<List<Any?>> =
    emitters.map { emitter -> ArrayList<Any?>().also { list -> emitter.observe { list += it } } }
