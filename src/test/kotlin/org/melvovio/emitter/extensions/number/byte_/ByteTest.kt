/*
 * Exercises Byte emitter operators against every numeric operand type, with the Byte value on the
 * left. It also covers sign tests, ByteArray emptiness checks, ranges and toBoolean. The result
 * type follows the wider operand: Byte with Byte, Short or Int gives Int, and Long, Float and
 * Double promote. track() keeps subscriptions open so each source update adds an entry. now()
 * reads the value emitted on subscription, and sizes() turns arrays into comparable sizes.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class ByteTest {

    @Test
    fun arithmetic() {
        val a = ManualEmitter<Byte>(7)
        val pByte = ManualEmitter<Byte>(2)
        val pShort = ManualEmitter<Short>(2)
        val pInt = ManualEmitter(2)
        val pLong = ManualEmitter(2L)
        val pFloat = ManualEmitter(2f)
        val pDouble = ManualEmitter(2.0)
        // Each list records the initial result, then one entry when a becomes 9 and one when its
        // own operand becomes 4. For example, a.div(pFloat) reads 3.5f, 4.5f and 2.25f.
        val got = track(
            a.plus(pByte), a.minus(pByte), a.times(pByte), a.div(pByte), a.rem(pByte), a.minus(pShort), a.div(pShort), a.minus(pInt), a.div(pInt), a.minus(pLong), a.div(pLong), a.minus(pFloat), a.div(pFloat), a.minus(pDouble), a.div(pDouble),
        )
        a.value = 9
        pByte.value = 4
        pShort.value = 4
        pInt.value = 4
        pLong.value = 4L
        pFloat.value = 4f
        pDouble.value = 4.0
        assertEquals(
            listOf(
                listOf(9, 11, 13), listOf(5, 7, 5), listOf(14, 18, 36), listOf(3, 4, 2), listOf(1, 1, 1), listOf(5, 7, 5), listOf(3, 4, 2), listOf(5, 7, 5), listOf(3, 4, 2), listOf(5L, 7L, 5L), listOf(3L, 4L, 2L), listOf(5f, 7f, 5f), listOf(3.5f, 4.5f, 2.25f), listOf(5.0, 7.0, 5.0), listOf(3.5, 4.5, 2.25),
            ),
            got,
        )
        // Pairs each emitter-left call with a constant-left call on the updated operand. a.div(2)
        // is 9 / 2 = 4, and 23.toByte().div(pInt) is 23 / 4 = 5.
        assertEquals(
            listOf<Any>(
                11, 27, 7, 19, 18, 92, 4, 5, 1, 3, 7, 19, 4, 5, 7, 19, 4, 5, 7L, 19L, 4L, 5L, 7f, 19f, 4.5f, 5.75f, 7.0, 19.0, 4.5, 5.75,
            ),
            listOf(
                a.plus(2.toByte()), 23.toByte().plus(pByte), a.minus(2.toByte()), 23.toByte().minus(pByte), a.times(2.toByte()), 23.toByte().times(pByte), a.div(2.toByte()), 23.toByte().div(pByte), a.rem(2.toByte()), 23.toByte().rem(pByte), a.minus(2.toShort()), 23.toByte().minus(pShort), a.div(2.toShort()), 23.toByte().div(pShort), a.minus(2), 23.toByte().minus(pInt), a.div(2), 23.toByte().div(pInt), a.minus(2L), 23.toByte().minus(pLong), a.div(2L), 23.toByte().div(pLong), a.minus(2f), 23.toByte().minus(pFloat), a.div(2f), 23.toByte().div(pFloat), a.minus(2.0), 23.toByte().minus(pDouble), a.div(2.0), 23.toByte().div(pDouble),
            ).map { it.now() },
        )
        // a is 9 here, so inv gives -10 and stays a Byte, as do unaryPlus, inc and dec. unaryMinus
        // yields an Int.
        assertEquals(listOf<Any>(9.toByte(), -9, 10.toByte(), 8.toByte(), (-10).toByte()), listOf(a.unaryPlus(), a.unaryMinus(), a.inc(), a.dec(), a.inv()).map { it.now() })
    }

    @Test
    fun signTestsMapFilterAndCallIf() {
        val a = ManualEmitter<Byte>(0)
        // The array starts empty and is later replaced by one of size 2. So mapIsEmpty goes true
        // then false, each filter passes one array, and each callIf fires once.
        val array = ManualEmitter(ByteArray(0))
        val got = track(
            a.mapIsZero(), a.mapIsPositive(), a.mapIsNegative(), a.mapIsNotZero(), a.mapIsNotPositive(), a.mapIsNotNegative(),
            a.filterZero(), a.filterPositive(), a.filterNegative(), a.filterNotZero(), a.filterNotPositive(), a.filterNotNegative(),
            a.callIfZero(), a.callIfPositive(), a.callIfNegative(), a.callIfNotZero(), a.callIfNotPositive(), a.callIfNotNegative(),
            array.mapIsEmpty(), array.mapIsNotEmpty(), array.filterEmpty().sizes(), array.filterNotEmpty().sizes(), array.callIfEmpty(), array.callIfNotEmpty(),
        )
        // 0 is followed by -2, -5 and 3, so the negative checks hold twice in a row. That lets the
        // expected lists show that mapIs results skip the repeat while filters and callIf do not.
        listOf((-2).toByte(), (-5).toByte(), 3.toByte()).forEach { a.value = it }
        array.value = ByteArray(2)
        assertEquals(
            listOf(
                listOf(true, false), listOf(false, true), listOf(false, true, false), listOf(false, true), listOf(true, false), listOf(true, false, true),
                listOf(0.toByte()), listOf(3.toByte()), listOf((-2).toByte(), (-5).toByte()), listOf((-2).toByte(), (-5).toByte(), 3.toByte()), listOf(0.toByte(), (-2).toByte(), (-5).toByte()), listOf(0.toByte(), 3.toByte()),
                List(1) { Unit }, List(1) { Unit }, List(2) { Unit }, List(3) { Unit }, List(3) { Unit }, List(2) { Unit },
                listOf(true, false), listOf(false, true), listOf(0), listOf(2), List(1) { Unit }, List(1) { Unit },
            ),
            got,
        )
    }

    @Test
    fun rangesAndToBoolean() {
        val a = ManualEmitter<Byte>(2)
        val rByte = ManualEmitter<Byte>(3)
        val rInt = ManualEmitter(3)
        val rLong = ManualEmitter(3L)
        val rShort = ManualEmitter<Short>(3)
        // rangeTo follows the wider type. A Long bound gives a LongRange, while Byte, Int and
        // Short bounds give an IntRange.
        assertEquals(
            listOf<Any>(2..3, 2..5, 1..3, 2..3, 2..5, 1..3, 2L..3L, 2L..5L, 1L..3L, 2..3, 2..5, 1..3, true, false),
            listOf(
                a.rangeTo(rByte), a.rangeTo(5.toByte()), 1.toByte().rangeTo(rByte), a.rangeTo(rInt), a.rangeTo(5), 1.toByte().rangeTo(rInt), a.rangeTo(rLong), a.rangeTo(5L), 1.toByte().rangeTo(rLong), a.rangeTo(rShort), a.rangeTo(5.toShort()), 1.toByte().rangeTo(rShort), a.toBoolean(), ManualEmitter<Byte>(0).toBoolean(),
            ).map { it.now() },
        )
    }
}

/**
 * Calls what observe returns after the synchronous delivery and fails unless exactly one value
 * came.
 */
private fun <T> Emitter<T>.now(): T {
    val got = ArrayList<T>()
    observe { got += it }()
    return got.single()
}

/**
 * Arrays compare by reference, so the filtered ByteArrays are mapped to their sizes before
 * assertEquals can match them.
 */
private fun Emitter<ByteArray>.sizes(): Emitter<Int> = object : Emitter<Int> {
    override fun observe(observer: (Int) -> Unit) = this@sizes.observe { observer(it.size) }
}

/**
 * Keeps every subscription, so later updates keep appending.
 */
private fun track(vararg emitters: Emitter<Any?>): List<List<Any?>> =
    emitters.map { emitter -> ArrayList<Any?>().also { list -> emitter.observe { list += it } } }
