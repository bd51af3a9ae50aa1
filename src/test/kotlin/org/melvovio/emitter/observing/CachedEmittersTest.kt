/*
 * Checks caching emitters. SuspendCacheEmitter.create wraps a suspend function and caches its
 * outcome, value or failure, until invalidate, the lifetime or a new observer clears it. Calling
 * the emitter suspends and reads that cache. SuitableCachedEmitterSimple keeps asking for new
 * content until handleCachedValue accepts it, then shares the result with every observer.
 */
package org.melvovio.emitter.observing

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.melvovio.base.data.time.Time
import org.melvovio.emitter.observing.value.suitable.cached.SuitableCachedEmitterSimple
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class CachedEmittersTest {

    @Test
    fun suspendCacheCallsOnceCachesFailureAndInvalidateNotifiesAndCallsAgain() = runBlocking {
        var calls = 0
        // The first call throws and later ones return the call count, so a returned 2 proves
        // exactly one retry.
        val emitter = SuspendCacheEmitter.create { if (++calls == 1) error("first call fails") else calls }
        var notified = 0
        emitter.observe { notified++ }
        // Both reads fail without calling again, so the failure itself is cached.
        repeat(2) { assertFailsWith<IllegalStateException> { emitter() } }
        emitter.invalidate()
        assertEquals(listOf(2, 2), listOf(emitter(), emitter()))
        // Two calls in all: one failure, and one value reused by both reads. The observer was
        // notified twice over the sequence.
        assertEquals(2 to 2, calls to notified)
    }

    @Test
    fun suspendCacheCallsAgainOnceTheLifetimeHasPassed() = runBlocking {
        var calls = 0
        val emitter = SuspendCacheEmitter.create(cacheLifetime = Time.millisecond) { ++calls }
        emitter()
        // 20 ms is well past the 1 ms lifetime, so the next read calls again and gets 2.
        delay(20)
        assertEquals(2, emitter())
    }

    @Test
    fun aCancelledCallIsNotCached() = runBlocking {
        var calls = 0
        val emitter = SuspendCacheEmitter.create { if (++calls == 1) awaitCancellation() else calls }
        val first = launch { emitter() }
        // yield lets the launched coroutine start and suspend inside the call before it is
        // cancelled.
        yield()
        first.cancelAndJoin()
        assertEquals(2, emitter())
    }

    @Test
    fun observingWhileAFailureIsCachedDropsItAndNotifies() = runBlocking {
        var calls = 0
        val emitter = SuspendCacheEmitter.create { if (++calls == 1) error("first call fails") else calls }
        assertFailsWith<IllegalStateException> { emitter() }
        var notified = 0
        emitter.observe { notified++ }
        // Attaching while a failure is cached notifies at once, and the next read calls the
        // function again.
        assertEquals(1, notified)
        assertEquals(2, emitter())
    }

    @Test
    fun suitableValueReachesObserverAndUnsuitableOneIsDroppedAndAskedAgain() {
        var asked = 0
        // Odd values are rejected and replaced. The first attach asks for 1, rejects it, asks for
        // 2 and delivers it. The second attach gets the cached 2 without asking, so asked stays at
        // 2.
        val emitter = SuitableCachedEmitterSimple<Int, Int>(
            getNewContent = { ++asked },
            handleCachedValue = { value, onSuitable, onNotSuitable ->
                if (value % 2 == 0) onSuitable(value) else onNotSuitable()
            },
        )
        val received = ArrayList<Int>()
        emitter.observe { received += it }
        emitter.observe { received += it }
        assertEquals(listOf(2, 2), received)
        assertEquals(2, asked)
        // Invalidating asks for 3, rejects it, then delivers 4 to both observers.
        emitter.invalidateValue()
        assertEquals(listOf(2, 2, 4, 4), received)
    }
}
