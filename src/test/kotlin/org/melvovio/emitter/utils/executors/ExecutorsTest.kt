/*
 * Runs coroutine work gated by an activity emitter. JobExecutor runs a block while the emitter is
 * true and cancels it when the emitter turns false. TasksFinalizer, on top of it, relaunches only
 * tasks that were cancelled before they finished, once activity returns. Every wait is bounded by
 * withTimeout so that a broken executor fails the test instead of hanging it.
 */
package org.melvovio.emitter.utils.executors

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import org.melvovio.emitter.utils.executors.job.JobExecutor
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class ExecutorsTest {

    @Test
    fun jobExecutorRunsWhileActiveAndCancelsWhenInactive() = runBlocking {
        val active = ManualEmitter(true)
        val started = CompletableDeferred<Unit>()
        // The block signals that it has started and then suspends until cancelled, so it can only
        // end through cancellation.
        val job = JobExecutor(active).invoke { started.complete(Unit); awaitCancellation() }
        // active is turned off only after the block has really started; otherwise cancellation
        // could come before the block ever ran.
        withTimeout(5_000) { started.await() }
        active.value = false
        withTimeout(5_000) { job.join() }
        assertTrue(job.isCancelled)
    }

    @Test
    fun tasksFinalizerRelaunchesOnlyCancelledTasksWhenActiveAgain() = runBlocking {
        val active = ManualEmitter(true)
        val finalizer = TasksFinalizer(JobExecutor(active))
        // An unlimited channel, so send never suspends and tasks record runs without waiting on
        // the receiver.
        val runs = Channel<String>(Channel.UNLIMITED)
        // join makes the first task finish before the second is launched, so only the second is
        // still running when activity drops.
        finalizer { runs.send("done") }.join()
        finalizer { runs.send("waiting"); awaitCancellation() }
        withTimeout(5_000) { assertEquals(listOf("done", "waiting"), listOf(runs.receive(), runs.receive())) }
        active.value = false
        // Turning activity off cancels the waiting task, and turning it back on should restart
        // that task alone.
        active.value = true
        withTimeout(5_000) { assertEquals("waiting", runs.receive()) }
        // An empty channel means the finished "done" task was not run again.
        assertTrue(runs.tryReceive().isFailure)
    }
}
