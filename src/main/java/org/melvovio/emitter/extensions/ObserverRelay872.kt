package org.melvovio.emitter.extensions

/**
 * Reads the shared ref on every call, so clearing its element stops all later forwarding.
 */
class ObserverRelay872<T : Any?>(
    private val observerLocal: kotlin.jvm.internal.Ref.ObjectRef<((T) -> Unit)?>,
) : (T) -> Unit {

    // Forwards to the observer only while it is still set
    override fun invoke(
        result: T,
    ) = observerLocal.element?.invoke(result) ?: Unit

}
