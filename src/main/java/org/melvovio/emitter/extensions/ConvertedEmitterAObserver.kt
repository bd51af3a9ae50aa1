package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ConvertedEmitterAObserver(
    private val observer: (Any?) -> Unit,
    private val outer: ConvertedEmitterA,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A fresh holder for each value, so clearing it afterwards cannot silence the callback of
        // any other value.
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        val onResult = ConvertedEmitterAObserverResult(observerLocal)
        val result = with(outer) {
            converter(value)
        }
        // This forwards through the holder, so the converted value reaches the observer exactly
        // once, before the clear below.
        onResult(result)
        // Detach the observer so later calls of the result callback are ignored
        observerLocal.element = null
    }
}
