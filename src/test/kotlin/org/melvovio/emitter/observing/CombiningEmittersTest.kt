/*
 * Checks the combining emitters from the lateinit, possible and state packages: combine, line,
 * collapse and cache. Source is a LateinitEmitter with a public set that records whether it has
 * observers, so each check can confirm that detaching the combined emitter releases every source.
 * Shared check functions run the same scenario against each package's variant.
 */
package org.melvovio.emitter.observing

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.content.stream.StreamEmitterSimple
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import org.melvovio.emitter.observing.push.always.line
import org.melvovio.emitter.observing.push.lateinit.LateinitEmitter
import org.melvovio.emitter.observing.push.lateinit.cache
import org.melvovio.emitter.observing.push.lateinit.collapse
import org.melvovio.emitter.observing.push.lateinit.line
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import org.melvovio.emitter.observing.push.lateinit.combine as lateinitCombine
import org.melvovio.emitter.observing.push.lateinit.combineWith as lateinitCombineWith
import org.melvovio.emitter.observing.push.possible.combine.combineWith as possibleCombineWith
import org.melvovio.emitter.observing.value.possible.line as possibleLine
import org.melvovio.emitter.observing.value.possible.state.cache as stateCache
import org.melvovio.emitter.observing.value.possible.state.collapse as stateCollapse
import org.melvovio.emitter.observing.value.possible.state.combine.combineWith as stateCombineWith

/**
 * A source that tells whether anyone observes it.
 */
private class Source<T> : LateinitEmitter<T>() {
    /**
     * True from the first observer attaching until the last detaches, as set by the two hooks
     * below.
     */
    var observed = false
    override fun beforeFirstAttached() { observed = true }
    override fun afterLastDetached() { observed = false }
    /**
     * Widens the inherited set to public so tests can push values.
     */
    public override fun set(value: T) = super.set(value)
}

class CombiningEmittersTest {

    /**
     * Source i is set to i, then the first one to 9: the result joins the latest values in order.
     */
    private fun checkCombine(count: Int, combine: (List<Emitter<Int>>) -> Emitter<String>) {
        // Sources start with no value, so nothing is combined until each has been set once.
        val sources = List(count) { Source<Int>() }
        val received = ArrayList<String>()
        val detach = combine(sources).observe { received += it }
        // For count 3, the first result appears only when source 2 is set, giving "012", and rest
        // is "12".
        sources.forEachIndexed { i, source -> source.set(i) }
        // Changing one source gives one new result built with the others' latest values: "912".
        sources[0].set(9)
        val rest = (1 until count).joinToString("")
        assertEquals(listOf("0$rest", "9$rest"), received)
        detach()
        // After the combined emitter is detached, no source may remain observed.
        assertTrue(sources.none { it.observed })
    }

    @Test
    fun combineWaitsForEverySourceThenGivesOneResultPerChange() {
        checkCombine(2) { (a, b) -> a.lateinitCombineWith(b) { x, y -> "$x$y" } }
        checkCombine(3) { (a, b, c) -> Emitter.lateinitCombine(a, b, c) { x, y, z -> "$x$y$z" } }
        checkCombine(2) { (a, b) -> a.possibleCombineWith(b) { x, y -> "$x$y" } }
        checkCombine(3) { (a, b, c) -> a.possibleCombineWith(b, c) { x, y, z -> "$x$y$z" } }
        checkCombine(2) { (a, b) -> a.stateCombineWith(b) { x, y -> "$x$y" } }
        checkCombine(3) { (a, b, c) -> a.stateCombineWith(b, c) { x, y, z -> "$x$y$z" } }
        checkCombine(4) { (a, b, c, d) -> a.stateCombineWith(b, c, d) { x, y, z, w -> "$x$y$z$w" } }
    }

    @Test
    fun combineKeepsTheLatestValueOfASourceThatDoesNotRepeatIt() {
        val combines = listOf<(Emitter<Int>, Emitter<Int>) -> Emitter<String>>(
            { a, b -> a.lateinitCombineWith(b) { x, y -> "$x$y" } },
            { a, b -> a.possibleCombineWith(b) { x, y -> "$x$y" } },
            { a, b -> a.stateCombineWith(b) { x, y -> "$x$y" } },
        )
        for (combine in combines) {
            val first = ManualEmitter(1)
            // The stream pushes only values sent while attached and does not replay them.
            val second = StreamEmitterSimple<Int>()
            val received = ArrayList<String>()
            combine(first, second).observe { received += it }
            second.sendValue(2)
            // The result "32" needs the 2 remembered from the stream, since the stream sends
            // nothing new.
            first.value = 3
            assertEquals(listOf("12", "32"), received)
        }
    }

    @Test
    fun fourSourceCombineTakesNullAsAValue() {
        val sources = List(4) { Source<Int?>() }
        val received = ArrayList<String>()
        sources[0].stateCombineWith(sources[1], sources[2], sources[3]) { x, y, z, w -> "$x$y$z$w" }
            .observe { received += it }
        // null counts as a value, so setting all four to null gives one result,
        // "nullnullnullnull".
        sources.forEach { it.set(null) }
        assertEquals(listOf("nullnullnullnull"), received)
    }

    @Test
    fun lineGivesLatestOfAnySourceAndListLineAllLatestInSourceOrder() {
        val a = ManualEmitter(1)
        val b = ManualEmitter(2)
        val latest = ArrayList<Int>()
        // Attaching yields a single 2, not 1 then 2, and the later change of a gives 3.
        listOf(a, b).line().observe { latest += it }
        val lists = ArrayList<List<Int>>()
        // The transform sees all latest values in source order: [1, 2], then [3, 2].
        listOf(a, b).line { it.toList() }.observe { lists += it }
        a.value = 3
        assertEquals(listOf(2, 3), latest)
        assertEquals(listOf(listOf(1, 2), listOf(3, 2)), lists)
    }

    @Test
    fun possibleLineWaitsForEverySourceAndKeepsSourceOrder() {
        val a = Source<Int>()
        val b = Source<Int>()
        val lists = ArrayList<List<Int>>()
        val detach = listOf(a, b).possibleLine { it.toList() }.observe { lists += it }
        // Only b has a value, so nothing is emitted until a is set too, and the list still follows
        // source order.
        b.set(2)
        assertEquals(emptyList(), lists)
        a.set(1)
        assertEquals(listOf(listOf(1, 2)), lists)
        detach()
        assertFalse(a.observed || b.observed)
    }

    @Test
    fun possibleLineHandsOnAListThatLaterValuesLeaveAlone() {
        val a = Source<Int>()
        val b = Source<Int>()
        val lists = ArrayList<List<Int>>()
        // With the identity transform, the first list handed out still reads [1, 2] after a
        // changes to 3. Later values therefore do not change lists already delivered.
        listOf(a, b).possibleLine { it }.observe { lists += it }
        a.set(1)
        b.set(2)
        a.set(3)
        assertEquals(listOf(listOf(1, 2), listOf(3, 2)), lists)
    }

    private fun checkCollapse(collapse: (Emitter<Emitter<Int>>) -> Emitter<Int>) {
        val first = ManualEmitter(1)
        val second = ManualEmitter(2)
        val outer = ManualEmitter<Emitter<Int>>(first)
        val received = ArrayList<Int>()
        // Expected: 1 from first on attach, then 2 after switching to second. first changing to 3
        // is ignored because it is no longer current, and second's 4 comes through.
        collapse(outer).observe { received += it }
        outer.value = second
        first.value = 3
        second.value = 4
        assertEquals(listOf(1, 2, 4), received)
    }

    @Test
    fun collapseFollowsTheCurrentInnerEmitterOnly() {
        checkCollapse { it.collapse() }
        checkCollapse { it.stateCollapse() }
    }

    private fun checkCache(cache: (Emitter<Int>) -> Emitter<Int>) {
        val stream = StreamEmitterSimple<Int>()
        val cached = cache(stream)
        // A first observer keeps the cache attached to the stream so it can capture 1.
        val detach = cached.observe {}
        stream.sendValue(1)
        val late = ArrayList<Int>()
        // A late observer gets the captured 1 at once, even though the stream does not replay.
        val detachLate = cached.observe { late += it }
        assertEquals(listOf(1), late)
        detach()
        detachLate()
        // Both observers are gone, so 2 is sent while the cache is not attached and must not reach
        // a new observer.
        stream.sendValue(2)
        val again = ArrayList<Int>()
        cached.observe { again += it }
        assertFalse(2 in again)
    }

    @Test
    fun cacheHoldsTheLatestSourceValueWhileObserved() {
        checkCache { it.cache() }
        checkCache { it.stateCache() }
    }
}
