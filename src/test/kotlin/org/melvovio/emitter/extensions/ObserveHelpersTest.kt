package org.melvovio.emitter.extensions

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
            detach()
        }
        source.value = 2
        source.value = 3
        assertEquals(listOf(1, 2), results)
        assertEquals(listOf(1), first)
    }
}
