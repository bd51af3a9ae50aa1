/*
 * Checks the filtering operators against one nullable string source, then useWhen, which follows a
 * source only while another emitter holds true.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class FilterFamilyTest {

    private fun <T> Emitter<T>.collect(): List<T> = ArrayList<T>().also { values -> observe { values += it } }

    @Test
    fun eachFilterPassesOnOnlyWhatItKeeps() {
        val source = ManualEmitter<String?>("a")
        val filtered = source.filter { it != "b" }.filterNotNull().collect()
        val empty = source.filterNotNull().filterEmpty().collect()
        val notEmpty = source.filterNotNull().filterNotEmpty().collect()
        val longUnits = source.map { it?.length ?: -1 }.filterUnit { it > 0 }.collect()
        val nullInputs = source.filterNullInput { it == null }.collect()
        val kept = source.keepNull { it }.collect()
        val keptNotNull = source.keepNotNull<String?, String> { value, onResult -> value?.let(onResult) }.collect()
        val checked = source.checkNotNull<String?, Int> { value, onResult -> value?.length?.let(onResult) }.collect()
        val unique = source.unique().collect()
        // With "a" delivered on attach, every chain sees "a", null, "", "b", "b", "c".
        listOf(null, "", "b", "b", "c").forEach { source.value = it }

        assertEquals(listOf("a", "", "c"), filtered)
        assertEquals(listOf(""), empty)
        assertEquals(listOf("a", "b", "b", "c"), notEmpty)
        // Lengths 1, -1, 0, 1, 1, 1 leave four above zero.
        assertEquals(4, longUnits.size)
        // filterNullInput gives one Boolean per value here, true only for the null.
        assertEquals(listOf(false, true, false, false, false, false), nullInputs)
        assertEquals(listOf("a", null, "", "b", "b", "c"), kept)
        assertEquals(listOf("a", "", "b", "b", "c"), keptNotNull)
        assertEquals(listOf(1, 0, 1, 1, 1), checked)
        // unique keeps null and drops only the second "b", which equals the value before it.
        assertEquals(listOf("a", null, "", "b", "c"), unique)
    }

    @Test
    fun useWhenFollowsTheSourceOnlyWhileNeededAndIsEmptyOtherwise() {
        val source = ManualEmitter(1)
        val needUse = ManualEmitter(false)
        val received = source.useWhen(needUse).collect()
        source.value = 2
        needUse.value = true
        source.value = 3
        needUse.value = false
        source.value = 4
        // Nothing arrives while needUse is false; turning it true delivers the current 2, then 3
        // follows, and after it turns false again 4 is not delivered.
        assertEquals(listOf(2, 3), received)
    }
}
