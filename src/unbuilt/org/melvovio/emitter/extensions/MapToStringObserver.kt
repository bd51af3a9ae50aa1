/*
 * Passes each source value on as its toString text; a null value arrives as the string "null",
 * since Kotlin's Any?.toString handles null.
 */
package org.melvovio.emitter.extensions

internal class MapToStringObserver(
     val observer: (String) -> Unit,
     val emitter: MapToStringEmitter
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val observerLocal = observer
        val onResult = MapToStringResultObserver(observerLocal)

        onResult(value.toString())

        // Results delivered after this call returns are dropped
        onResult.observerLocal = null
    }
}
