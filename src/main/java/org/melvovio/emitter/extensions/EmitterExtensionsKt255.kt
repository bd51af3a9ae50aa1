/*
 * Forwards converted values from the wrapped emitter to the observer, using the wrapped emitter's
 * unsubscribe function as its own.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt255(private val wrapped: Emitter<Any?>, private val converter: (Any?) -> Any?) : Emitter<Any?>{

	override fun observe(observer: (Any?) -> Unit): () -> Unit{
		val target = observer
		return wrapped.observe(observer@{ value ->
			var observerLocal: ((Any?) -> Unit)? = target
			val onResult: (Any?) -> Unit = last@{
				val element = observerLocal
				if (element != null) {
					element(it)
				}
			}
			val input = value
			onResult(converter(input))
			// onResult reads the slot at call time, so clearing it here turns later calls into
			// no-ops.
			observerLocal = null
		})
	}
}
