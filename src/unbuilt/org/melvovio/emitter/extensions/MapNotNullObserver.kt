/*
 * Converts each source value with the emitter's converter and passes only non-null results on, so
 * a value that converts to null emits nothing at all.
 */
package org.melvovio.emitter.extensions

internal class MapNotNullObserver(
     val observer: (Any?) -> Unit,
     val emitter: MapNotNullEmitter
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val observerLocal = observer
        val onResult = MapNotNullResultObserver(observerLocal)

        emitter.converter.invoke(value)
            ?.let(onResult::invoke)

        // Results delivered after this call returns are dropped
        onResult.observerLocal = null
    }
}
