/*
 * Relays each result to the referenced observer, and does nothing while the reference holds null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class Wrap915Callback(
    private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>
) : ((Any?) -> Unit) {

    override fun invoke(result: Any?) {
        observerLocal.element?.invoke(result)
    }
}
