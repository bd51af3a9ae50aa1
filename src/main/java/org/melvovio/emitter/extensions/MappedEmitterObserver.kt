/*
 * Converts each upstream value and hands the single result to the observer through a relay.
 */
package org.melvovio.emitter.extensions

class MappedEmitterObserver<I, O>(
    private val observer: Observer<O>,
    private val outer: MappedEmitter<I, O>
) : (I) -> Unit {

    override fun invoke(value: I) {

        var currentObserver: Observer<O>? = observer

        val onResult = MappedEmitterObserverRelay(
            observerRef = { currentObserver }
        )
        // If converter throws, the exception leaves before onResult runs, so the observer receives
        // nothing for that value.
        val result = outer.converter(value)
        onResult(result)
        // Results delivered after this call are dropped
        currentObserver = null
    }
}
