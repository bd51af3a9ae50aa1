/*
 * Forwards each result to whatever observer the supplier returns now, dropping it when null.
 */
package org.melvovio.emitter.extensions

class MappedEmitterObserverRelay<O>(
    private val observerRef: () -> Observer<O>?
) : Observer<O> {

    override fun invoke(result: O) {
        observerRef()?.let { observer ->
            observer(result)
        }
    }
}
