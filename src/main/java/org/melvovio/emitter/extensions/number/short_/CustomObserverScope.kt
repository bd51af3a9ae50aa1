/*
 * custom wraps the receiver observer in a CustomObserverScope and runs the block inline on it;
 * each result call inside the block reaches the observer at once.
 */
package org.melvovio.emitter.extensions.number.short_

/**
 * Scope of [custom]: [result] hands a value on to the observer.
 */
class CustomObserverScope<T>(
    private val observer: (T) -> Unit,
) {

    fun result(value: T) = observer(value)
}

/**
 * Runs [block], in which each [CustomObserverScope.result] reaches this observer.
 */
inline fun <T> ((T) -> Unit).custom(block: CustomObserverScope<T>.() -> Unit) =
    CustomObserverScope(this).block()
