/*
 * Checks the comparison operators: equality by value and by reference, ordering, min and max, and
 * emptiness and nullness tests, each with an emitter or a plain value on either side. The
 * expectations also show that a result equal to the previous one is not emitted again.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class CompareTest {

    /**
     * Collects every value from attach onward and never detaches.
     */
    private fun <T> Emitter<T>.received(): MutableList<T> = ArrayList<T>().also { list -> observe { list += it } }

    @Test
    fun equalityFollowsBothSourcesAndRepeatsNoResult() {
        val left = ManualEmitter(1)
        val right = ManualEmitter(2)
        val equals = (left mapIsEquals right).received()
        val notEquals = (left mapIsNotEquals right).received()
        right.value = 1
        left.value = 1
        right.value = 1
        // 1 against 2 gives false; once right is 1 the result is true, and the two later sets keep
        // it true, so no second true is emitted.
        assertEquals(listOf(false, true), equals)
        assertEquals(listOf(true, false), notEquals)
    }

    @Test
    fun equalityAgainstPlainValuesOnEitherSide() {
        val source = ManualEmitter("a")
        val results = listOf(
            source mapIsEquals "b", "b" mapIsEquals source,
            source mapIsNotEquals "b", "b" mapIsNotEquals source,
        ).map { it.received() }
        source.value = "b"
        assertEquals(
            listOf(listOf(false, true), listOf(false, true), listOf(true, false), listOf(true, false)),
            results,
        )
    }

    @Test
    fun byReferenceTellsEqualInstancesApart() {
        val text = "ab"
        // StringBuilder makes a new String equal to text but not the same instance, so
        // by-reference comparison stays false until source is set to text itself.
        val copy = StringBuilder("a").append("b").toString()
        val source = ManualEmitter(copy)
        val results = listOf(
            source mapIsEqualsByReference text, text mapIsEqualsByReference source,
            source mapIsEqualsByReference Emitter.single(text),
            source mapIsNotEqualsByReference text, text mapIsNotEqualsByReference source,
            source mapIsNotEqualsByReference Emitter.single(text),
            source mapIsEquals text,
        ).map { it.received() }
        source.value = text
        val byReference = listOf(false, true)
        val notByReference = listOf(true, false)
        // mapIsEquals sees equal strings before and after the set, so it emits true only once.
        assertEquals(
            listOf(byReference, byReference, byReference, notByReference, notByReference, notByReference, listOf(true)),
            results,
        )
    }

    @Test
    fun orderingKeepsTheReceiverOnTheLeft() {
        val source = ManualEmitter(3)
        val five = ManualEmitter(5)
        fun all(vararg emitters: Emitter<Boolean>) = emitters.map { it.received() }
        val sourceLeft = all(
            source mapIsLargeThan 5, source mapIsLessThan 5, source mapIsNotLargeThan 5, source mapIsNotLessThan 5,
        )
        val emittersBoth = all(
            source mapIsLargeThan five, source mapIsLessThan five,
            source mapIsNotLargeThan five, source mapIsNotLessThan five,
        )
        val valueLeft = all(
            5 mapIsLargeThan source, 5 mapIsLessThan source, 5 mapIsNotLargeThan source, 5 mapIsNotLessThan source,
        )
        source.value = 5
        source.value = 7
        // 3, 5, 7 against 5
        val expectedSourceLeft = listOf(
            listOf(false, true), listOf(true, false), listOf(true, false), listOf(false, true),
        )
        assertEquals(expectedSourceLeft, sourceLeft)
        assertEquals(expectedSourceLeft, emittersBoth)
        // With 5 on the left, mapIsLargeThan reads 5 > 3, 5 > 5, 5 > 7, giving true, false, false;
        // the repeated false is dropped, leaving true, false.
        assertEquals(
            listOf(listOf(true, false), listOf(false, true), listOf(false, true), listOf(true, false)),
            valueLeft,
        )
    }

    @Test
    fun minAndMaxOfTwoSourcesOrOfASourceAndAValue() {
        val first = ManualEmitter(1)
        val second = ManualEmitter(4)
        val results = listOf(
            max(first, second), max(first, 2), max(2, first),
            min(first, second), min(first, 2), min(2, first),
        ).map { it.received() }
        first.value = 3
        second.value = 2
        first.value = 5
        // first 1 and second 4, then first 3, second 2, first 5. max of both gives 4, 4, 3, 5 and
        // drops the repeated 4; min of both gives 1, 3, 2, 2 and drops the last 2; against the
        // constant 2, min gives 1, 2, 2 and keeps 1, 2.
        assertEquals(
            listOf(
                listOf(4, 3, 5), listOf(2, 3, 5), listOf(2, 3, 5),
                listOf(1, 3, 2), listOf(1, 2), listOf(1, 2),
            ),
            results,
        )
    }

    @Test
    fun emptinessOfCollectionsAndArrays() {
        val list = ManualEmitter(emptyList<Int>())
        val array = ManualEmitter(arrayOf<Int>())
        val results = listOf(list.mapIsEmpty(), list.mapIsNotEmpty(), array.mapIsEmpty(), array.mapIsNotEmpty())
            .map { it.received() }
        list.value = listOf(1)
        list.value = listOf(2)
        array.value = arrayOf(1)
        // The list goes empty, [1], [2]: true, false, then false again, which is not emitted; the
        // array follows the same rule.
        assertEquals(listOf(listOf(true, false), listOf(false, true), listOf(true, false), listOf(false, true)), results)
    }

    @Test
    fun nullnessAndEmptinessOfStrings() {
        val nullable = ManualEmitter<String?>("a")
        val text = ManualEmitter("")
        val results = listOf(nullable.mapIsNull(), nullable.mapIsNotNull(), text.mapIsEmpty(), text.mapIsNotEmpty())
            .map { it.received() }
        nullable.value = "b"
        nullable.value = null
        text.value = "x"
        // nullable moves from "a" to "b" without changing nullness, so only the set to null adds a
        // value.
        assertEquals(listOf(listOf(false, true), listOf(true, false), listOf(true, false), listOf(false, true)), results)
    }
}
