/*
 * Tests each source value against the predicate and, when it passes, signals Unit through a
 * single-use result wrapper.
 */
package org.melvovio.emitter.extensions

internal class FilterEmitter1193Observer<T>(

    private val observer: (Unit) -> Unit,
    private val outer: FilterEmitter1193<T>

) : (T) -> Unit {

    override fun invoke(
        value: T
    ) {
        val onResult = FilterEmitter1193ResultObserver(
            observer = observer
        )

        // A false result sends nothing downstream.
        if (outer.predicate(value)) {
            onResult(Unit)
        }

        // Results reported after this call has returned are dropped
        onResult.observer = null
    }
}
