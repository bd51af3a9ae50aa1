/*
 * Pairs a Boolean emitter with a function that launches a coroutine block and returns its Job.
 */
package org.melvovio.emitter.utils.executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.melvovio.emitter.Emitter

interface InterruptableExecutor : Emitter<Boolean>, (suspend CoroutineScope.() -> Unit) -> Job
