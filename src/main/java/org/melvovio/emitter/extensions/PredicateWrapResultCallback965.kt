package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

/**
 * Reads the shared reference on every call, so clearing it stops later deliveries.
 */
class PredicateWrapResultCallback965(
	private val observerLocal: Ref.ObjectRef<((Unit) -> Unit)?>
) : (Unit) -> Unit {

	// Forwards only while the observer reference has not been cleared
	override fun invoke(result: Unit) {
		observerLocal.element?.invoke(result)
	}
}
