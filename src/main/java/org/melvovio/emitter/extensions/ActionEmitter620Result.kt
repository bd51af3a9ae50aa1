/*
 * Forwards each reported result to the observer in the shared reference, and ignores results once
 * that reference is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionEmitter620Result<R>(
    private val observerLocal: Ref.ObjectRef<((R) -> Unit)?>,
) : (R) -> Unit {

    override operator fun invoke(result: R): Unit {
        observerLocal.element?.invoke(result)
    }
}
