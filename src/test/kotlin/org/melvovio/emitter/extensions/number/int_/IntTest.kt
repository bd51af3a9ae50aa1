/*
 * Exercises Int emitter operators against Int, Byte, Double, Float, Long and Short operands on
 * either side. It also covers unary operators, division by zero, bit operations, sign tests on
 * values and on IntArray and ShortArray emitters, ranges and toBoolean. Result types follow
 * Kotlin: Int with Byte or Short stays Int, and Long, Float and Double promote. track() keeps
 * subscriptions open to record every change, and now() reads the single value emitted on
 * subscription.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class IntTest {

    @Test
    fun arithmetic() {
        val a = ManualEmitter(7)
        val i = ManualEmitter(2)
        val b = ManualEmitter<Byte>(2)
        val d = ManualEmitter(2.0)
        val f = ManualEmitter(2f)
        val l = ManualEmitter(2L)
        val s = ManualEmitter<Short>(2)
        // a.minus(f) and a.div(f) use call syntax but give the same results as the operators. Each
        // list gets three entries, e.g. a / l reads 3L, 4L and 2L.
        val got = track(a + i, a - i, a * i, a / i, a % i, a - b, a / b, a - d, a / d, a.minus(f), a.div(f), a - l, a / l, a - s, a / s)
        a.value = 9
        i.value = 4
        b.value = 4
        d.value = 4.0
        f.value = 4f
        l.value = 4L
        s.value = 4
        assertEquals(
            listOf(
                listOf(9, 11, 13), listOf(5, 7, 5), listOf(14, 18, 36), listOf(3, 4, 2), listOf(1, 1, 1), listOf(5, 7, 5), listOf(3, 4, 2),
                listOf(5.0, 7.0, 5.0), listOf(3.5, 4.5, 2.25), listOf(5f, 7f, 5f), listOf(3.5f, 4.5f, 2.25f),
                listOf(5L, 7L, 5L), listOf(3L, 4L, 2L), listOf(5, 7, 5), listOf(3, 4, 2),
            ),
            got,
        )
        // The operands are now 4 and a is 9. So 23 % i is 3, 23 / d is 5.75 and a / 2L is 4L.
        assertEquals(
            listOf<Any>(
                11, 7, 18, 4, 1, 27, 19, 92, 5, 3, 7, 4, 19, 5, 7.0, 4.5, 19.0, 5.75,
                7f, 4.5f, 19f, 5.75f, 7L, 4L, 19L, 5L, 7, 4, 19, 5,
            ),
            listOf(
                a + 2, a - 2, a * 2, a / 2, a % 2, 23 + i, 23 - i, 23 * i, 23 / i, 23 % i,
                a - 2.toByte(), a / 2.toByte(), 23 - b, 23 / b, a - 2.0, a / 2.0, 23 - d, 23 / d,
                a - 2f, a / 2f, 23 - f, 23 / f, a - 2L, a / 2L, 23 - l, 23 / l, a - 2.toShort(), a / 2.toShort(), 23 - s, 23 / s,
            ).map { it.now() },
        )
        // a is 9 from the updates, so -a is -9 and inc gives 10.
        assertEquals(listOf(9, -9, 10, 8), listOf(+a, -a, a.inc(), a.dec()).map { it.now() })
        val zero = ManualEmitter(0)
        // The quotient is computed when now() subscribes, so integer division of 9 by 0 throws the
        // ArithmeticException from inside now().
        assertFailsWith<ArithmeticException> { (a / zero).now() }
    }

    @Test
    fun bitOperations() {
        val a = ManualEmitter(6)
        val b = ManualEmitter(3)
        val m = ManualEmitter(-8)
        val bits = ManualEmitter(1)
        // ushr shifts a zero into the sign bit, so both m ushr 1 and -8 ushr bits give 2147483644,
        // while shr keeps the sign and gives -4.
        assertEquals(
            listOf(2, 7, 5, 2, 7, 5, 2, 7, 5, -7, -16, -4, 2147483644, -16, -4, 2147483644, 2, 4, 2147483644),
            listOf(
                a and b, a or b, a xor b, a and 3, a or 3, a xor 3, 6 and b, 6 or b, 6 xor b,
                a.inv(), m shl 1, m shr 1, m ushr 1, m shl bits, m shr bits, m ushr bits, 1 shl bits, 8 shr bits, -8 ushr bits,
            ).map { it.now() },
        )
    }

    @Test
    fun signTestsMapFilterAndCallIf() {
        val a = ManualEmitter(0)
        val array = ManualEmitter(IntArray(0))
        // shorts starts with one element and is then emptied, the reverse of array, so its
        // mapIsEmpty reads false then true.
        val shorts = ManualEmitter(ShortArray(1))
        val got = track(
            a.mapIsZero(), a.mapIsPositive(), a.mapIsNegative(), a.mapIsNotZero(), a.mapIsNotPositive(), a.mapIsNotNegative(),
            a.filterZero(), a.filterPositive(), a.filterNegative(), a.filterNotZero(), a.filterNotPositive(), a.filterNotNegative(),
            a.callIfZero(), a.callIfPositive(), a.callIfNegative(), a.callIfNotZero(), a.callIfNotPositive(), a.callIfNotNegative(),
            array.mapIsEmpty(), array.mapIsNotEmpty(), array.filterEmpty().sizes(), array.filterNotEmpty().sizes(), array.callIfEmpty(), array.callIfNotEmpty(),
            shorts.mapIsEmpty(), shorts.mapIsNotEmpty(), shorts.callIfEmpty(), shorts.callIfNotEmpty(),
        )
        // 0 is followed by -2, -5 and 3, so the repeated negative shows mapIs emitting only when
        // the boolean changes.
        listOf(-2, -5, 3).forEach { a.value = it }
        array.value = IntArray(2)
        shorts.value = ShortArray(0)
        assertEquals(
            listOf(
                listOf(true, false), listOf(false, true), listOf(false, true, false),
                listOf(false, true), listOf(true, false), listOf(true, false, true),
                listOf(0), listOf(3), listOf(-2, -5), listOf(-2, -5, 3), listOf(0, -2, -5), listOf(0, 3),
                List(1) { Unit }, List(1) { Unit }, List(2) { Unit }, List(3) { Unit }, List(3) { Unit }, List(2) { Unit },
                listOf(true, false), listOf(false, true), listOf(0), listOf(2), List(1) { Unit }, List(1) { Unit },
                listOf(false, true), listOf(true, false), List(1) { Unit }, List(1) { Unit },
            ),
            got,
        )
    }

    @Test
    fun rangesAndToBoolean() {
        val a = ManualEmitter(2)
        val i = ManualEmitter(3)
        val b = ManualEmitter<Byte>(3)
        // A Byte bound still gives an IntRange. 2 is non-zero, so toBoolean is true, and 0 gives
        // false.
        assertEquals(
            listOf<Any>(2..3, 2..5, 1..3, 2..3, 2..5, 1..3, true, false),
            listOf(a..i, a..5, 1..i, a..b, a..5.toByte(), 1..b, a.toBoolean(), ManualEmitter(0).toBoolean()).map { it.now() },
        )
    }
}

/**
 * Calls what observe returns after the synchronous delivery. single() rejects zero or several
 * values.
 */
private fun <T> Emitter<T>.now(): T {
    val got = ArrayList<T>()
    observe { got += it }()
    return got.single()
}

/**
 * Compares IntArrays by size, since arrays use reference equality.
 */
private fun Emitter<IntArray>.sizes(): Emitter<Int> = object : Emitter<Int> {
    override fun observe(observer: (Int) -> Unit) = this@sizes.observe { observer(it.size) }
}

/**
 * Lists stay subscribed and keep growing with later updates.
 */
private fun track(vararg emitters: Emitter<Any?>): List<List<Any?>> =
    emitters.map { emitter -> ArrayList<Any?>().also { list -> emitter.observe { list += it } } }
