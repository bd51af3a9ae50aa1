/*
 * Passes a result on to the callback in the shared holder, or drops it once the holder holds null.
 */
package org.melvovio.emitter.extensions

class MapEmitterBResultObserver<T>(
    val observerLocal: kotlin.jvm.internal.Ref.ObjectRef<((T) -> Unit)?>
) : (T) -> Unit {
    override fun invoke(result: T) {
        val letValue = observerLocal.element
        letValue?.invoke(result)
    }
}
