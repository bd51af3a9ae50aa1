/*
 * Checks the Boolean operators: negation, and, or and xor between two emitters or an emitter and a
 * constant, conversion of Booleans to numbers, and which results repeat.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class BooleanTest {

    /**
     * Collects every value from attach onward and never detaches, so the list keeps growing for
     * the test's life.
     */
    private fun <T> Emitter<T>.received(): MutableList<T> = ArrayList<T>().also { list -> observe { list += it } }

    @Test
    fun notFlipsEveryValue() {
        val source = ManualEmitter(true)
        val results = (!source).received()
        source.value = true
        source.value = false
        // Inputs true on attach, true, false give false, false, true; the repeated false still
        // arrives, so negation passes repeats on.
        assertEquals(listOf(false, false, true), results)
    }

    @Test
    fun andOrXorOfTwoSourcesAndOfASourceAndAValue() {
        val left = ManualEmitter(false)
        val right = ManualEmitter(true)
        val results = listOf(
            left and right, left and true, true and left,
            left or right, left or false, false or left,
            left xor right, left xor true, true xor left,
        ).map { it.received() }
        left.value = true
        right.value = false
        // left false and right true at first, then left true, then right false. left or right is
        // true all three times yet appears once, so a repeated result of two sources is not
        // emitted, while and gives false, true, false and xor gives true, false, true.
        assertEquals(
            listOf(
                listOf(false, true, false), listOf(false, true), listOf(false, true),
                listOf(true), listOf(false, true), listOf(false, true),
                listOf(true, false, true), listOf(true, false), listOf(true, false),
            ),
            results,
        )
    }

    @Test
    fun constantOperandThatFixesTheResultEmitsItOnce() {
        val source = ManualEmitter(false)
        val results = listOf(source and false, false and source, source or true, true or source).map { it.received() }
        source.value = true
        source.value = false
        // and false and or true fix the result, so the two source changes add nothing after the
        // first value.
        assertEquals(listOf(listOf(false), listOf(false), listOf(true), listOf(true)), results)
    }

    @Test
    fun numbersOfBooleans() {
        val source = ManualEmitter(true)
        val results = listOf(
            source.toByte(), source.toShort(), source.toInt(), source.toLong(), source.toFloat(), source.toDouble(),
        ).map { it.received() }
        source.value = false
        // true becomes 1 and false becomes 0 in every numeric type.
        assertEquals(
            listOf<List<Any>>(
                listOf<Byte>(1, 0), listOf<Short>(1, 0), listOf(1, 0), listOf(1L, 0L), listOf(1f, 0f), listOf(1.0, 0.0),
            ),
            results,
        )
    }
}
