/*
 * Checks that reduce and fold, applied to a list of emitters, combine the sources' current values
 * in the same order and with the same indices as Kotlin's collection functions, and recompute when
 * any source changes. Each combined emitter is read through received(), so its list starts with
 * the value computed on subscription and gains one entry for each later change. The empty-list
 * test shows that reducing nothing fails only when the result is observed, while folding nothing
 * yields the initial value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ReduceFoldTest {

    /**
     * Keeps the subscription open, so the returned list goes on growing with every later emission
     * instead of holding one snapshot.
     */
    private fun <T> Emitter<T>.received(): MutableList<T> = ArrayList<T>().also { list -> observe { list += it } }

    @Test
    fun reduceAndFoldRunInOrderWithIndicesAndFollowEverySource() {
        val first = ManualEmitter("a")
        val sources = listOf(first, ManualEmitter("b"), ManualEmitter("c"))
        // As with Kotlin collections, reduceIndexed numbers values from 1 (b is 1, c is 2), while
        // reduceRightIndexed and all fold variants start at 0. The expected strings below show
        // each case.
        val results = listOf(
            sources.reduce { acc, value -> "($acc$value)" },
            sources.reduceIndexed { index, acc, value -> "($acc$index$value)" },
            sources.reduceRight { value, acc -> "($value$acc)" },
            sources.reduceRightIndexed { index, value, acc -> "($value$index$acc)" },
            sources.fold(">") { acc, value -> "($acc$value)" },
            sources.foldIndexed(">") { index, acc, value -> "($acc$index$value)" },
            sources.foldRight("<") { value, acc -> "($value$acc)" },
            sources.foldRightIndexed("<") { index, value, acc -> "($value$index$acc)" },
        ).map { it.received() }
        // Only the first source changes, yet every combined result must gain exactly one entry,
        // e.g. reduce goes from ((ab)c) to ((xb)c).
        first.value = "x"
        assertEquals(
            listOf(
                listOf("((ab)c)", "((xb)c)"),
                listOf("((a1b)2c)", "((x1b)2c)"),
                listOf("(a(bc))", "(x(bc))"),
                listOf("(a0(b1c))", "(x0(b1c))"),
                listOf("(((>a)b)c)", "(((>x)b)c)"),
                listOf("(((>0a)1b)2c)", "(((>0x)1b)2c)"),
                listOf("(a(b(c<)))", "(x(b(c<)))"),
                listOf("(a0(b1(c2<)))", "(x0(b1(c2<)))"),
            ),
            results,
        )
    }

    @Test
    fun emptyListCannotBeReducedButFoldsToTheInitialValue() {
        val empty = emptyList<Emitter<String>>()
        // Building these emitters does not throw. The UnsupportedOperationException is expected
        // from observe, which is when the reduction over no sources runs.
        listOf(
            empty.reduce { acc, value -> acc + value },
            empty.reduceIndexed { _, acc, value -> acc + value },
            empty.reduceRight { value, acc -> value + acc },
            empty.reduceRightIndexed { _, value, acc -> value + acc },
        ).forEach { assertFailsWith<UnsupportedOperationException> { it.observe {} } }
        // With no sources, fold emits its initial value once and nothing else.
        assertEquals(listOf("-"), empty.fold("-") { acc, value -> acc + value }.received())
    }
}
