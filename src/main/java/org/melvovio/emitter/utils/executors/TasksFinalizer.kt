/*
 * Wraps an InterruptableExecutor so that each submitted task stays tracked in a set until it
 * finishes or fails with a non-cancellation error. Whenever the observer registered through
 * callIfTrue runs, every task still in the set is submitted again, so work cut short by
 * cancellation is retried.
 */
package org.melvovio.emitter.utils.executors

import java.util.Collections
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import org.melvovio.emitter.extensions.callIfTrue

class TasksFinalizer(
    private val interruptableExecutor: InterruptableExecutor
) : (suspend CoroutineScope.() -> Unit) -> Job {

    private val tasks = Collections.synchronizedSet(LinkedHashSet<suspend CoroutineScope.() -> Unit>())

    init {
        // Tasks that were cancelled stay in the set and are started again once the executor is available
        interruptableExecutor.callIfTrue().observe {
            // The copy is taken under the set's own lock because iterating a synchronized set
            // needs it, and running tasks remove themselves concurrently.
            synchronized(tasks) { tasks.toList() }.forEach(interruptableExecutor::invoke)
        }
    }

    override fun invoke(task: suspend CoroutineScope.() -> Unit): Job {
        // The lateinit variable lets the lambda refer to itself, so it can remove its own entry
        // from the set.
        lateinit var removableTask: suspend CoroutineScope.() -> Unit
        removableTask = {
            try {
                task()
                tasks.remove(removableTask)
            } catch (th: Throwable) {
                // A cancelled task keeps its entry, so it runs again on the next trigger; any
                // other failure drops it.
                if (th !is CancellationException) {
                    tasks.remove(removableTask)
                }
            }
        }
        // The task is added before launching, so one that completes at once still finds its entry
        // to remove.
        tasks.add(removableTask)
        return interruptableExecutor(removableTask)
    }

}
