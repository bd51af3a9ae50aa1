/*
 * Counts how often each callIf-style operator signals while a nullable string source runs through
 * several values, and checks that an empty list signals on every delivery.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class CallIfFamilyTest {

    /**
     * Attaches a counter and returns a reader for it; the detacher is dropped, so counting goes on
     * for the whole test.
     */
    private fun Emitter<Unit>.count(): () -> Int {
        var calls = 0
        observe { calls++ }
        return { calls }
    }

    @Test
    fun eachCallIfSignalsTheValuesItsConditionHolds() {
        val source = ManualEmitter<String?>("a")
        val isNull = source.map { it == null }
        val counts = listOf(
            source.callIf { it == "b" }.count(),
            isNull.callIfTrue().count(),
            isNull.callIfFalse().count(),
            source.callIfNull().count(),
            source.callIfNotNull().count(),
            source.filterNotNull().callIfEmpty().count(),
            source.filterNotNull().callIfNotEmpty().count(),
        )
        listOf(null, "", "b").forEach { source.value = it }
        // Values seen are "a" on attach, then null, "" and "b": for example callIfNotNull counts
        // "a", "" and "b" for 3, and callIfNotEmpty after filterNotNull counts "a" and "b" for 2.
        assertEquals(listOf(1, 1, 3, 1, 3, 1, 2), counts.map { it() })
    }

    @Test
    fun emptyCollectionsSignalEachTimeAndNotEmptyOnesStaySilent() {
        val source = ManualEmitter(emptyList<Int>())
        val empty = source.callIfEmpty().count()
        val notEmpty = source.callIfNotEmpty().count()
        source.value = emptyList()
        // The empty list on attach and the empty list set again give 2, so callIfEmpty does not
        // skip an equal value.
        assertEquals(2 to 0, empty() to notEmpty())
    }
}
