/*
 * Maps each upstream value through a callback-style action, forwarding to the observer only the
 * results the action reports before it returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionWrapEmitter<T, R>(
	private val wrap: Emitter<T>,
	private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

	override fun observe(observer: (R) -> Unit) =
		wrap.observe { value ->
			var observerLocal: ((R) -> Unit)? = observer
			action(value) { result ->
				val observer1 = observerLocal
				if (observer1 != null) {
					observer1(result)
				}
			}
			// results delivered after the action has returned are dropped
			observerLocal = null
		}

}
