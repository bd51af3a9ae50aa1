package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

// Passes results on only while the observer reference is still set.
internal class ObserverForwarder<T>(
    private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>
) : (T) -> Unit {

    override fun invoke(result: T) {
        // After the reference is cleared, results are discarded, not queued.
        observerLocal.element?.invoke(result)
    }
}
