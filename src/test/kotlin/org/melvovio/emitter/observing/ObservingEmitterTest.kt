/*
 * Covers the observer lifecycle of a single emitter. observe returns a detach function. A value
 * set after detaching skips that observer. The attach hook runs once for the first observer and
 * the detach hook once for the last, and a repeated detach call does not count.
 */
package org.melvovio.emitter.observing

import org.melvovio.emitter.observing.push.PushEmitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class ObservingEmitterTest {

    @Test
    fun newObserverGetsCurrentValueOnceAndSetsReachEveryObserverUntilDetached() {
        val emitter = ManualEmitter(1)
        val first = ArrayList<Int>()
        val second = ArrayList<Int>()
        val detachFirst = emitter.observe { first += it }
        emitter.observe { second += it }
        emitter.value = 2
        detachFirst()
        emitter.value = 3
        assertEquals(listOf(1, 2), first)
        assertEquals(listOf(1, 2, 3), second)
    }

    @Test
    fun hooksRunOnceForFirstAttachAndLastDetach() {
        var attached = 0
        var detached = 0
        val emitter = object : PushEmitter<Int>() {
            // Every attach gets 0 at once, so attaching itself needs no outside change.
            override fun tryGetValue(onValue: (Int) -> Unit) = onValue(0)
            override fun beforeFirstAttached() { attached++ }
            override fun afterLastDetached() { detached++ }
        }
        val detachFirst = emitter.observe {}
        val detachSecond = emitter.observe {}
        assertEquals(1 to 0, attached to detached)
        detachFirst()
        // Calling the same detacher a second time must not count as a detach: the second observer
        // is still attached, so detached stays 0.
        detachFirst()
        assertEquals(0, detached)
        detachSecond()
        assertEquals(1 to 1, attached to detached)
    }
}
