/*
 * Filters an upstream emitter, passing each value the predicate accepts to the observer unchanged
 * and returning whatever wrap.observe returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class PredicateWrapEmitterB<T>(
	private val wrap: Emitter<T>,
	private val predicate: (T) -> Boolean
) : Emitter<T> {

	override fun observe(observer: (T) -> Unit) =
		wrap.observe { value ->
			var observerLocal: ((T) -> Unit)? = observer
			val onResult = { result: T ->
				val observer1 = observerLocal
				if (observer1 != null) {
					observer1(result)
				}
			}
			// null values are never passed on, even if they match
			if (predicate(value) && value != null) {
				// The predicate still runs on null values, so with predicate { true } the inputs
				// 1, null, 2 forward only 1 and 2.
				onResult(value)
			}
			observerLocal = null
		}

}
