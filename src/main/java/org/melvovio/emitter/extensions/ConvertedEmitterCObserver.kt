package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ConvertedEmitterCObserver(
    private val observer: (Any?) -> Unit,
    private val outer: ConvertedEmitterC,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A new holder for each value keeps each clear local to its own value.
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        val onResult = ConvertedEmitterCObserverResult(observerLocal)
        val result = with(outer) {
            converter(value)
        }
        // Delivery happens here, before the holder is cleared, so the observer gets exactly one
        // result.
        onResult(result)
        // Detach the observer so later calls of the result callback are ignored
        observerLocal.element = null
    }
}
