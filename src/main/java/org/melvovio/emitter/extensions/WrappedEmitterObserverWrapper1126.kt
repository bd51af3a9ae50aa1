/*
 * Runs action on each upstream value and hands it a fresh callback that forwards results to the
 * downstream observer.
 */
package org.melvovio.emitter.extensions

internal class WrappedEmitterObserverWrapper1126<T : Any?, R : Any?>(
    private val observer: (R) -> Unit,
    private val action: (value: T, onResultReady: (R) -> Unit) -> Unit,
) : (T) -> Unit {

    // Колбек отключается после возврата из action, поздние результаты игнорируются
    override fun invoke(value: T) {
        // Each value gets its own callback, so detaching it does not affect the callbacks of other
        // emissions.
        val callback = WrappedEmitterObserverCallback1126<T, R>(observer)
        action(value, callback)
        callback.observer = null
    }
}
