/*
 * Checks that detacher functions collected in a Detachers, through observe(detachers) and add,
 * each run exactly once, even when detach is called twice.
 */
package org.melvovio.emitter.utils

import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class DetachersTest {

    @Test
    fun detachStopsEverySubscriptionOnce() {
        val emitter = ManualEmitter(0)
        val detachers = Detachers()
        val received = ArrayList<Int>()
        emitter.observe(detachers) { received += it }
        emitter.observe(detachers) { received += it * 10 }
        var detachCalls = 0
        detachers.add { detachCalls++ }
        detachers.detach()
        detachers.detach()
        emitter.value = 1
        // Both observers got 0 on attach (0 * 10 is still 0). The value 1, set after detaching,
        // reached neither of them.
        assertEquals(listOf(0, 0), received)
        assertEquals(1, detachCalls)
    }
}
