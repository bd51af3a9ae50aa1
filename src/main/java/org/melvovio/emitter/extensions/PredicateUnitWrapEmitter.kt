/*
 * Turns an emitter of T into an emitter of Unit that fires once for each upstream value the
 * predicate accepts.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class PredicateUnitWrapEmitter<T>(
	private val wrap: Emitter<T>,
	private val predicate: (T) -> Boolean
) : Emitter<Unit> {

	override fun observe(observer: (Unit) -> Unit) =
		wrap.observe { value ->
			var observerLocal: ((Unit) -> Unit)? = observer
			val onResult = { ignore: Unit ->
				val observer1 = observerLocal
				if (observer1 != null) {
					observer1(ignore)
				}
			}
			// For example, with predicate { it > 0 }, the values 3, -1 and 5 give two Unit calls.
			if (predicate(value)) {
				onResult(Unit)
			}
			observerLocal = null
		}

}
