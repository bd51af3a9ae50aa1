/*
 * Turns an Emitter<T?> into an Emitter<T> by forwarding each upstream value that passes predicate,
 * returning the upstream observe result.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt209<T : Any>(
    private val emitter: Emitter<T?>,
    private val predicate: (T?) -> Boolean
) : Emitter<T> {

    /**
     * A null value is never delivered, even if predicate accepts it, because takeIf then yields
     * null and ?.let skips the call.
     */
    override fun observe(
        observer: (T) -> Unit
    ): () -> Unit = emitter.observe(
        observer = { value: T? ->
            var observerLocal: ((T) -> Unit)? = observer
            val onResult =
                { result: T ->
                    observerLocal?.let { it.invoke(result) }
                }
            value.takeIf(predicate)
                ?.let(onResult)
            // Release the observer once the value has been dispatched
            observerLocal = null
        }
    )

}
