/*
 * Tests helper utilities around emitters. LockedEmitter and InProgressRegistrator are run through
 * one helper that checks nested blocks and exceptions. negate flips a Boolean emitter. A Mapper
 * turns a mutable Int emitter into a mutable String view. CachingObserver keeps the last value it
 * saw. The detacher holders EmitterDetacherWrapper and EmitterDetachers are also covered.
 */
package org.melvovio.emitter.utils

import org.melvovio.base.data.mapper.Mapper
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import org.melvovio.emitter.observing.value.always.actual.ActualEmitterSimple
import org.melvovio.emitter.observing.value.always.actual.LockedEmitter
import org.melvovio.emitter.observing.value.always.actual.negate
import org.melvovio.emitter.utils.mutable.map
import org.melvovio.emitter.utils.mutable.toMutable
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class UtilsTest {

    /**
     * The run argument executes a block under the lock being tested. It is called nested, and the
     * inner block throws after asserting, so one case covers nesting and failure together.
     */
    private fun checkLock(states: Emitter<Boolean>, run: (() -> Unit) -> Unit) {
        val received = ArrayList<Boolean>()
        states.observe { received += it }
        assertFailsWith<IllegalStateException> {
            // The inner block sees [false, true]: false from attaching and a single true for both
            // levels. Entering the nested level must not emit again.
            run { run { assertEquals(listOf(false, true), received); error("block fails") } }
        }
        // The exception from error() has to leave both levels for assertFailsWith to pass, and
        // false must still be emitted exactly once afterwards.
        assertEquals(listOf(false, true, false), received)
    }

    @Test
    fun lockIsTrueWhileBlocksRunOnceForNestedOnesAndEndsOnThrow() {
        val locked = LockedEmitter()
        checkLock(locked) { block -> locked(block) }
        val registrator = InProgressRegistrator()
        checkLock(registrator.inProgress) { block -> registrator(block) }
        val flag = ActualEmitterSimple(false)
        val flags = ArrayList<Boolean>()
        flag.observe { flags += it }
        flag.negate()
        flag.negate()
        // false comes from attaching; the two negations then give true and false.
        assertEquals(listOf(false, true, false), flags)
    }

    @Test
    fun mutableMapReadsThroughDirectAndWritesThroughReverse() {
        val manual = ManualEmitter(2)
        // direct maps each Int read from manual to text, and reverse maps text being written back
        // to an Int.
        val text = manual.toMutable().map(Mapper<Int, String>({ "$it" }, { it.toInt() }))
        val received = ArrayList<String>()
        text.emitter.observe { received += it }
        text.setValue("5")
        assertEquals(5, manual.value)
        // Writing "5" is reversed to 5 and stored in manual. Manual then emits 5, which direct
        // turns back into "5". The leading "2" came from attaching.
        assertEquals(listOf("2", "5"), received)
    }

    @Test
    fun cachingObserverHoldsTheLastValueReceived() {
        val observer = CachingObserver<Int>()
        // The two lambdas turn the held value into a nullable result, so an observer that has seen
        // nothing yields null.
        assertNull(observer.value.checkPossible({ it }, { null }))
        val manual = ManualEmitter(1)
        manual.observe(observer)
        manual.value = 2
        // The observer received 1 on attach and then 2, and keeps only the last.
        assertEquals(2, observer.value.checkPossible({ it }, { null }))
    }

    @Test
    fun detacherWrapperTakesOneDetacherAtATimeAndDetachersStopAll() {
        val manual = ManualEmitter(0)
        val received = ArrayList<Int>()
        val wrapper = EmitterDetacherWrapper()
        manual.observe(wrapper) { received += it }
        // The wrapper already holds the detacher given by observe, so wrapping another while it
        // holds one throws.
        assertFailsWith<IllegalStateException> { wrapper.wrap {} }
        wrapper.detach()
        // After detach empties the wrapper, wrap accepts a new detacher.
        wrapper.wrap {}
        val detachers = EmitterDetachers()
        manual.observe(detachers) { received += it * 10 }
        detachers.detach()
        manual.value = 1
        // The first 0 is from the wrapped observer's attach and the second from 0 * 10. The value
        // 1 arrives after both were detached and reaches neither.
        assertEquals(listOf(0, 0), received)
    }
}
