/*
 * Drops null source values and forwards each non-null one unchanged, narrowing the type from T? to
 * T; for example, null, 5, null yields only 5.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilterNotNullEmitter<T : Any>(
    private val source: Emitter<T?>,
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit,
    ) = source.observe { value ->
        var observerLocal: ((T) -> Unit)? = observer
        fun onResult(result: T) {
            observerLocal?.invoke(result)
        }
        value?.let { onResult(it) }
        observerLocal = null
    }

}
