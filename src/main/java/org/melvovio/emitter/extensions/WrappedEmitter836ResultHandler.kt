/*
 * Forwards each result to the function held in a shared reference; a null there silently drops it.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

private class ResultHandler<Data : Any?>(private val observerLocal: Ref.ObjectRef<((Data?) -> Unit)?>) : (Data?) -> Unit {

    override fun invoke(resultData: Data?) {
        observerLocal.element?.invoke(resultData)
    }

}
