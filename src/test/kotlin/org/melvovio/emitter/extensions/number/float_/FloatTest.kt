/*
 * Exercises Float emitter operators against every numeric operand type, including unary operators.
 * It also covers sign tests, FloatArray emptiness checks, ranges and toBoolean. Results stay Float
 * except with a Double operand, which promotes them to Double. track() records every emission of a
 * subscription it keeps open. now() reads the single value emitted on subscription, and sizes()
 * compares arrays by length.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class FloatTest {

    @Test
    fun arithmetic() {
        val a = ManualEmitter(7f)
        val pByte = ManualEmitter<Byte>(2)
        val pShort = ManualEmitter<Short>(2)
        val pInt = ManualEmitter(2)
        val pLong = ManualEmitter(2L)
        val pFloat = ManualEmitter(2f)
        val pDouble = ManualEmitter(2.0)
        // Only the pDouble lists hold Double values. All the others, including those with Long
        // operands, hold Float: 5f, 7f and 5f for minus.
        val got = track(
            a.minus(pByte), a.div(pByte), a.minus(pShort), a.div(pShort), a.minus(pInt), a.div(pInt), a.minus(pLong), a.div(pLong), a.plus(pFloat), a.minus(pFloat), a.times(pFloat), a.div(pFloat), a.rem(pFloat), a.minus(pDouble), a.div(pDouble),
        )
        a.value = 9f
        pByte.value = 4
        pShort.value = 4
        pInt.value = 4
        pLong.value = 4L
        pFloat.value = 4f
        pDouble.value = 4.0
        assertEquals(
            listOf(
                listOf(5f, 7f, 5f), listOf(3.5f, 4.5f, 2.25f), listOf(5f, 7f, 5f), listOf(3.5f, 4.5f, 2.25f), listOf(5f, 7f, 5f), listOf(3.5f, 4.5f, 2.25f), listOf(5f, 7f, 5f), listOf(3.5f, 4.5f, 2.25f), listOf(9f, 11f, 13f), listOf(5f, 7f, 5f), listOf(14f, 18f, 36f), listOf(3.5f, 4.5f, 2.25f), listOf(1f, 1f, 1f), listOf(5.0, 7.0, 5.0), listOf(3.5, 4.5, 2.25),
            ),
            got,
        )
        // The sources now hold 9f and 4. So 23f.div(pLong) is 5.75f, and 23f.div(pDouble) is the
        // Double 5.75.
        assertEquals(
            listOf<Any>(
                7f, 19f, 4.5f, 5.75f, 7f, 19f, 4.5f, 5.75f, 7f, 19f, 4.5f, 5.75f, 7f, 19f, 4.5f, 5.75f, 11f, 27f, 7f, 19f, 18f, 92f, 4.5f, 5.75f, 1f, 3f, 7.0, 19.0, 4.5, 5.75,
            ),
            listOf(
                a.minus(2.toByte()), 23f.minus(pByte), a.div(2.toByte()), 23f.div(pByte), a.minus(2.toShort()), 23f.minus(pShort), a.div(2.toShort()), 23f.div(pShort), a.minus(2), 23f.minus(pInt), a.div(2), 23f.div(pInt), a.minus(2L), 23f.minus(pLong), a.div(2L), 23f.div(pLong), a.plus(2f), 23f.plus(pFloat), a.minus(2f), 23f.minus(pFloat), a.times(2f), 23f.times(pFloat), a.div(2f), 23f.div(pFloat), a.rem(2f), 23f.rem(pFloat), a.minus(2.0), 23f.minus(pDouble), a.div(2.0), 23f.div(pDouble),
            ).map { it.now() },
        )
        // a is 9f after the updates, so unaryMinus gives -9f and the results stay Float.
        assertEquals(listOf<Any>(9f, -9f, 10f, 8f), listOf(a.unaryPlus(), a.unaryMinus(), a.inc(), a.dec()).map { it.now() })
    }

    @Test
    fun signTestsMapFilterAndCallIf() {
        val a = ManualEmitter(0f)
        val array = ManualEmitter(FloatArray(0))
        // The float array starts empty and the shorts-style reversal is absent here, so both
        // callIf emitters fire exactly once.
        val got = track(
            a.mapIsZero(), a.mapIsPositive(), a.mapIsNegative(), a.mapIsNotZero(), a.mapIsNotPositive(), a.mapIsNotNegative(),
            a.filterZero(), a.filterPositive(), a.filterNegative(), a.filterNotZero(), a.filterNotPositive(), a.filterNotNegative(),
            a.callIfZero(), a.callIfPositive(), a.callIfNegative(), a.callIfNotZero(), a.callIfNotPositive(), a.callIfNotNegative(),
            array.mapIsEmpty(), array.mapIsNotEmpty(), array.filterEmpty().sizes(), array.filterNotEmpty().sizes(), array.callIfEmpty(), array.callIfNotEmpty(),
        )
        // The repeated negative shows the mapIs results skipping an unchanged boolean, while
        // filterNegative keeps both -2f and -5f.
        listOf(-2f, -5f, 3f).forEach { a.value = it }
        array.value = FloatArray(2)
        assertEquals(
            listOf(
                listOf(true, false), listOf(false, true), listOf(false, true, false), listOf(false, true), listOf(true, false), listOf(true, false, true),
                listOf(0f), listOf(3f), listOf(-2f, -5f), listOf(-2f, -5f, 3f), listOf(0f, -2f, -5f), listOf(0f, 3f),
                List(1) { Unit }, List(1) { Unit }, List(2) { Unit }, List(3) { Unit }, List(3) { Unit }, List(2) { Unit },
                listOf(true, false), listOf(false, true), listOf(0), listOf(2), List(1) { Unit }, List(1) { Unit },
            ),
            got,
        )
    }

    @Test
    fun rangesAndToBoolean() {
        val a = ManualEmitter(2f)
        val rFloat = ManualEmitter(3f)
        // 2f is non-zero, so toBoolean is true. 0f gives false.
        assertEquals(
            listOf<Any>(2f..3f, 2f..5f, 1f..3f, true, false),
            listOf(
                a.rangeTo(rFloat), a.rangeTo(5f), 1f.rangeTo(rFloat), a.toBoolean(), ManualEmitter(0f).toBoolean(),
            ).map { it.now() },
        )
    }
}

/**
 * Reads one synchronous emission, then calls what observe returned.
 */
private fun <T> Emitter<T>.now(): T {
    val got = ArrayList<T>()
    observe { got += it }()
    return got.single()
}

/**
 * FloatArrays compare by reference, so they are reduced to their sizes.
 */
private fun Emitter<FloatArray>.sizes(): Emitter<Int> = object : Emitter<Int> {
    override fun observe(observer: (Int) -> Unit) = this@sizes.observe { observer(it.size) }
}

/**
 * Each subscription stays open, so lists record later updates.
 */
private fun track(vararg emitters: Emitter<Any?>): List<List<Any?>> =
    emitters.map { emitter -> ArrayList<Any?>().also { list -> emitter.observe { list += it } } }
