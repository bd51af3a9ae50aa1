/*
 * Forwards a result to the observer held in the shared reference, or drops it once that reference
 * is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConverterEmitter278ResultObserver(
    private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val tmp = observerLocal.element
        tmp?.invoke(result)
    }


}
