/*
 * Exercises Double emitter operators against every numeric operand type, written as explicit
 * calls, including unary operators. It also covers sign tests, DoubleArray emptiness checks,
 * ranges and toBoolean. Every mixed operation yields a Double. Live results come from track(),
 * whose subscriptions stay open, and one-shot values from now(). sizes() maps arrays to their
 * sizes so they can be compared.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class DoubleTest {

    @Test
    fun arithmetic() {
        val a = ManualEmitter(7.0)
        val pByte = ManualEmitter<Byte>(2)
        val pShort = ManualEmitter<Short>(2)
        val pInt = ManualEmitter(2)
        val pLong = ManualEmitter(2L)
        val pFloat = ManualEmitter(2f)
        val pDouble = ManualEmitter(2.0)
        // Every list follows the same three steps: the initial 7.0 with an operand of 2, then a =
        // 9.0, then the operand = 4. For example, rem with pDouble gives 1.0 each time.
        val got = track(
            a.minus(pByte), a.div(pByte), a.minus(pShort), a.div(pShort), a.minus(pInt), a.div(pInt), a.minus(pLong), a.div(pLong), a.minus(pFloat), a.div(pFloat), a.plus(pDouble), a.minus(pDouble), a.times(pDouble), a.div(pDouble), a.rem(pDouble),
        )
        a.value = 9.0
        pByte.value = 4
        pShort.value = 4
        pInt.value = 4
        pLong.value = 4L
        pFloat.value = 4f
        pDouble.value = 4.0
        assertEquals(
            listOf(
                listOf(5.0, 7.0, 5.0), listOf(3.5, 4.5, 2.25), listOf(5.0, 7.0, 5.0), listOf(3.5, 4.5, 2.25), listOf(5.0, 7.0, 5.0), listOf(3.5, 4.5, 2.25), listOf(5.0, 7.0, 5.0), listOf(3.5, 4.5, 2.25), listOf(5.0, 7.0, 5.0), listOf(3.5, 4.5, 2.25), listOf(9.0, 11.0, 13.0), listOf(5.0, 7.0, 5.0), listOf(14.0, 18.0, 36.0), listOf(3.5, 4.5, 2.25), listOf(1.0, 1.0, 1.0),
            ),
            got,
        )
        // Alternates emitter-left and constant-left forms. The sources now hold 9.0 and 4, so
        // 23.0.div(pByte) is 5.75 and a.rem(2.0) is 1.0.
        assertEquals(
            listOf<Any>(
                7.0, 19.0, 4.5, 5.75, 7.0, 19.0, 4.5, 5.75, 7.0, 19.0, 4.5, 5.75, 7.0, 19.0, 4.5, 5.75, 7.0, 19.0, 4.5, 5.75, 11.0, 27.0, 7.0, 19.0, 18.0, 92.0, 4.5, 5.75, 1.0, 3.0,
            ),
            listOf(
                a.minus(2.toByte()), 23.0.minus(pByte), a.div(2.toByte()), 23.0.div(pByte), a.minus(2.toShort()), 23.0.minus(pShort), a.div(2.toShort()), 23.0.div(pShort), a.minus(2), 23.0.minus(pInt), a.div(2), 23.0.div(pInt), a.minus(2L), 23.0.minus(pLong), a.div(2L), 23.0.div(pLong), a.minus(2f), 23.0.minus(pFloat), a.div(2f), 23.0.div(pFloat), a.plus(2.0), 23.0.plus(pDouble), a.minus(2.0), 23.0.minus(pDouble), a.times(2.0), 23.0.times(pDouble), a.div(2.0), 23.0.div(pDouble), a.rem(2.0), 23.0.rem(pDouble),
            ).map { it.now() },
        )
        // a is 9.0 from the updates above, so inc and dec give 10.0 and 8.0.
        assertEquals(listOf<Any>(9.0, -9.0, 10.0, 8.0), listOf(a.unaryPlus(), a.unaryMinus(), a.inc(), a.dec()).map { it.now() })
    }

    @Test
    fun signTestsMapFilterAndCallIf() {
        // Starting at 0.0 makes the zero checks pass on subscription. filterNotPositive then
        // records 0.0, -2.0 and -5.0.
        val a = ManualEmitter(0.0)
        val array = ManualEmitter(DoubleArray(0))
        val got = track(
            a.mapIsZero(), a.mapIsPositive(), a.mapIsNegative(), a.mapIsNotZero(), a.mapIsNotPositive(), a.mapIsNotNegative(),
            a.filterZero(), a.filterPositive(), a.filterNegative(), a.filterNotZero(), a.filterNotPositive(), a.filterNotNegative(),
            a.callIfZero(), a.callIfPositive(), a.callIfNegative(), a.callIfNotZero(), a.callIfNotPositive(), a.callIfNotNegative(),
            array.mapIsEmpty(), array.mapIsNotEmpty(), array.filterEmpty().sizes(), array.filterNotEmpty().sizes(), array.callIfEmpty(), array.callIfNotEmpty(),
        )
        // Two negatives in a row let the expected lists show that mapIsNegative emits true only
        // once, while callIfNegative fires twice.
        listOf(-2.0, -5.0, 3.0).forEach { a.value = it }
        array.value = DoubleArray(2)
        assertEquals(
            listOf(
                listOf(true, false), listOf(false, true), listOf(false, true, false), listOf(false, true), listOf(true, false), listOf(true, false, true),
                listOf(0.0), listOf(3.0), listOf(-2.0, -5.0), listOf(-2.0, -5.0, 3.0), listOf(0.0, -2.0, -5.0), listOf(0.0, 3.0),
                List(1) { Unit }, List(1) { Unit }, List(2) { Unit }, List(3) { Unit }, List(3) { Unit }, List(2) { Unit },
                listOf(true, false), listOf(false, true), listOf(0), listOf(2), List(1) { Unit }, List(1) { Unit },
            ),
            got,
        )
    }

    @Test
    fun rangesAndToBoolean() {
        val a = ManualEmitter(2.0)
        val rDouble = ManualEmitter(3.0)
        // toBoolean is true for 2.0 and false for 0.0. The ranges match because their bounds are
        // equal.
        assertEquals(
            listOf<Any>(2.0..3.0, 2.0..5.0, 1.0..3.0, true, false),
            listOf(
                a.rangeTo(rDouble), a.rangeTo(5.0), 1.0.rangeTo(rDouble), a.toBoolean(), ManualEmitter(0.0).toBoolean(),
            ).map { it.now() },
        )
    }
}

/**
 * Fails unless exactly one value is emitted on subscription.
 */
private fun <T> Emitter<T>.now(): T {
    val got = ArrayList<T>()
    observe { got += it }()
    return got.single()
}

/**
 * DoubleArray equality is by reference, so filtered arrays are compared by size.
 */
private fun Emitter<DoubleArray>.sizes(): Emitter<Int> = object : Emitter<Int> {
    override fun observe(observer: (Int) -> Unit) = this@sizes.observe { observer(it.size) }
}

/**
 * Lists keep growing while their subscriptions stay open.
 */
private fun track(vararg emitters: Emitter<Any?>): List<List<Any?>> =
    emitters.map { emitter -> ArrayList<Any?>().also { list -> emitter.observe { list += it } } }
