package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ConvertedEmitterBObserver(
    private val observer: (Any?) -> Unit,
    private val outer: ConvertedEmitterB,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A fresh holder for each value, so clearing it affects only the callback made for this
        // value.
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        val onResult = ConvertedEmitterBObserverResult(observerLocal)
        val result = with(outer) {
            converter(value)
        }
        // The converted value is delivered here, once, while the holder still holds the observer.
        onResult(result)
        // Detach the observer so later calls of the result callback are ignored
        observerLocal.element = null
    }
}
