/*
 * Checks the observing helpers: listen, an observer that can detach itself, setIfChanged on a
 * PropertyEmitter, and the deprecated wait and mapMutable.
 */
package org.melvovio.emitter.extensions

import kotlinx.coroutines.runBlocking
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.PropertyEmitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class ObserveHelpersTest {

    @Test
    fun listenIsCalledForEveryValueUntilDetached() {
        val source = ManualEmitter(1)
        var calls = 0
        val detach = source.listen { calls++ }
        source.value = 2
        detach()
        source.value = 3
        // 1 on attach and 2 count; 3 comes after detach.
        assertEquals(2, calls)
    }

    @Test
    fun observerDetachesItselfEvenDuringTheFirstDelivery() {
        val source = ManualEmitter(1)
        val results = ArrayList<Int>()
        source.observeWithEmitterDetacher { value, detach ->
            results += value
            if (value >= 2) detach()
        }
        val first = ArrayList<Int>()
        source.observeWithEmitterDetacher { value, detach ->
            first += value
            // This detach runs while attach is still delivering 1, and later sets still do not
            // reach the observer.
            detach()
        }
        source.value = 2
        source.value = 3
        assertEquals(listOf(1, 2), results)
        assertEquals(listOf(1), first)
    }

    @Test
    fun setIfChangedSetsOnlyADifferentValue() {
        val holder = object { var property = 1 }
        val emitter = PropertyEmitter(holder::property)
        val received = ArrayList<Int>()
        emitter.observe { received += it }
        // Attach delivers 1; setIfChanged(1) finds an equal value and returns false without
        // emitting, while setIfChanged(2) writes the property and emits 2.
        assertEquals(listOf(false, true), listOf(emitter.setIfChanged(1), emitter.setIfChanged(2)))
        assertEquals(listOf(1, 2), received)
        assertEquals(2, holder.property)
    }

    @Suppress("DEPRECATION")
    @Test
    fun waitResumesWithTheFirstValueAndDetaches() {
        val source = ManualEmitter(1)
        var attached = 0
        val counted = Emitter.create<Int> { observer ->
            attached++
            val detach = source.observe(observer)
            ({ attached--; detach() })
        }
        assertEquals(1, runBlocking { counted.wait() })
        // The create block counts attachments, so 0 after wait shows the observer was detached
        // once the first value came.
        assertEquals(0, attached)
    }

    @Suppress("DEPRECATION")
    @Test
    fun waitResumesWithAFirstNullValue() {
        val source = Emitter<Int?> { observer -> observer(null); observer(5); {} }
        // The source sends null before 5, and wait returns null, so a null first value is taken
        // like any other.
        assertEquals(null, runBlocking { source.wait() })
    }

    @Suppress("DEPRECATION")
    @Test
    fun mapMutableMutatesOneResultOrCachesTheFirst() {
        val source = ManualEmitter(1)
        val mutated = ArrayList<List<Int>>()
        source.mapMutable(ArrayList<Int>()) { add(it) }.observe { mutated += it.toList() }
        val cached = ArrayList<Int>()
        source.mapMutable { it * 10 }.observe { cached += it }
        source.value = 2
        // The same list is mutated by each value, so copies taken by the observer read [1], then
        // [1, 2].
        assertEquals(listOf(listOf(1), listOf(1, 2)), mutated)
        // The form without a target converts only the first value and repeats it, so 2 still
        // yields 10.
        assertEquals(listOf(10, 10), cached)
    }
}
