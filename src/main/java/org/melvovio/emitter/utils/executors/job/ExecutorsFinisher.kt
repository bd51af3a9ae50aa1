/*
 * Holds each FinishableExecutor in a synchronized set from the start of finishing until its finish
 * callback removes it.
 */
package org.melvovio.emitter.utils.executors.job

import java.util.Collections

class ExecutorsFinisher {

    private val finishingExecutors = Collections.synchronizedSet(LinkedHashSet<FinishableExecutor>())

    fun finishExecutor(lastExecutor: FinishableExecutor){
        finishingExecutors.add(lastExecutor)
        lastExecutor.finish {
            finishingExecutors.remove(it)
        }
    }

}
