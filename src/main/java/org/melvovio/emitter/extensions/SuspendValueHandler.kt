/*
 * Launches a suspend action on one input through the supplied executor and forwards each result to
 * the observer until cancel() clears the active flag.
 */
package org.melvovio.emitter.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SuspendValueHandler<I, O>(
    value: I,
    coroutinesExecutor: ((suspend CoroutineScope.() -> Unit)) -> Job,
    action: suspend CoroutineScope.(I, observer: (O) -> Unit) -> Unit,
    observer: (O) -> Unit,
) {

    @Volatile
    private var active = true

    /**
     * Declared after active, so the flag is already true when the executor runs during
     * construction.
     */
    private val job: Job = coroutinesExecutor {
        action(value) { result ->
            if (active) {
                // Re-checked under the scope lock so no result is delivered after cancel()
                synchronized(this) {
                    if (active) {
                        observer(result)
                    }
                }
            }
        }
    }

    fun cancel() {
        active = false
        job.cancel()
    }

}
