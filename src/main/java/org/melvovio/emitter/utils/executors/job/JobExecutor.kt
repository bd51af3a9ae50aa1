/*
 * Runs coroutines in contexts built on a new SupervisorJob. Launching and observing whether it is
 * active are both passed to a SwitchableExecutor that is driven by isActive and only built on
 * first use. Subclasses can add elements to each context by overriding createCoroutineContext.
 */
package org.melvovio.emitter.utils.executors.job

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.utils.executors.InterruptableExecutor

open class JobExecutor(
    isActive: Emitter<Boolean>
) : InterruptableExecutor {

    private val switchableExecutor by lazy { SwitchableExecutor(isActive, ::createCancellableContext) }

    override fun observe(observer: (value: Boolean) -> Unit): Detacher =
        switchableExecutor.observe(observer)

    /**
     * Each call makes its own SupervisorJob, so the cancel lambda cancels only that job and leaves
     * contexts made by earlier or later calls untouched.
     */
    protected fun createCancellableContext(): FinishableExecutor.CancellableContext {
        val job = SupervisorJob()
        return FinishableExecutor.CancellableContext(
            context = createCoroutineContext(job),
            cancel = { job.cancel() }
        )
    }

    protected open fun createCoroutineContext(job: Job): CoroutineContext =
        job

    override fun invoke(coroutine: suspend CoroutineScope.() -> Unit): Job =
        switchableExecutor.invoke(coroutine)

}
