/*
 * Holds a FinishableExecutor while isActive is true and none while it is false, and reports
 * whether one is held as its own Boolean value. When a new value arrives, setExecutor hands the
 * old executor to the finisher, swaps in the new one and signals a change. Coroutines launch on
 * the current executor. When none is held, they launch on a one-off executor.
 */
package org.melvovio.emitter.utils.executors.job

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.value.always.AlwaysEmitter
import org.melvovio.emitter.utils.executors.InterruptableExecutor

class SwitchableExecutor(
    isActive: Emitter<Boolean>,
    private val cancellableContextCreator: () -> FinishableExecutor.CancellableContext
) : AlwaysEmitter<Boolean>(), InterruptableExecutor {

    private val executorsFinisher = ExecutorsFinisher()

    private var executor: FinishableExecutor? = null

    init {
        isActive
            .map { active ->
                if (active)
                    // Every true value builds a fresh executor and context, even when the previous
                    // value was also true, so the old one is still finished.
                    FinishableExecutor(cancellableContextCreator())
                else
                    null
            }
            .observe(::setExecutor)
    }

    override fun getValue() =
        executor != null

    private fun setExecutor(value: FinishableExecutor?) {
        // The lock keeps the finish, swap and change signal of updates that arrive at the same
        // time from interleaving.
        synchronized(this) {
            executor?.also(executorsFinisher::finishExecutor)
            executor = value
            onChanged()
        }
    }

    override fun invoke(coroutine: suspend CoroutineScope.() -> Unit): Job =
        executor?.invoke(coroutine) ?: launchWithoutExecutor(coroutine)

    // Launches in a one-off executor that is handed to the finisher right after launch
    private fun launchWithoutExecutor(coroutine: suspend CoroutineScope.() -> Unit): Job {
        val cancellableContext = cancellableContextCreator()
        val finishableExecutor = FinishableExecutor(cancellableContext)
        val job = finishableExecutor(coroutine)
            ?: error("It should not have happened")
        executorsFinisher.finishExecutor(finishableExecutor)
        return job
    }

}
