/*
 * Launches coroutines in GlobalScope on the given context until finish is called. Finish sets a
 * flag under the instance lock, then launches one last coroutine that runs the cancel action and
 * passes this executor to the callback.
 */
package org.melvovio.emitter.utils.executors.job

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FinishableExecutor(
    private val cancellableContext: CancellableContext
) : (suspend CoroutineScope.() -> Unit) -> Job? {

    data class CancellableContext(
        val context: CoroutineContext,
        val cancel: () -> Unit
    )

    private var finished = false

    fun finish(
        onFinished: (FinishableExecutor) -> Unit
    ) {
        synchronized(this) {
            // Only the first call continues; later calls return without calling onFinished.
            if (finished) return
            finished = true
        }
        GlobalScope.launch(context = cancellableContext.context) {
            cancellableContext.cancel()
            onFinished(this@FinishableExecutor)
        }
    }

    override fun invoke(coroutine: suspend CoroutineScope.() -> Unit): Job? {
        synchronized(this) {
            // This uses the same lock as finish, so no launch starts after the flag is set, and
            // every call made after finishing returns null.
            if (finished) return null
            return GlobalScope.launch(context = cancellableContext.context, block = coroutine)
        }
    }

}
