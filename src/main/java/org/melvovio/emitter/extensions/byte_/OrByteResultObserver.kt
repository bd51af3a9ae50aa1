/*
 * Forwards each Byte result to whichever observer a shared Ref holds, and does nothing while the
 * Ref holds null.
 */
package org.melvovio.emitter.extensions.byte_

import kotlin.jvm.internal.Ref

private class OrByteResultObserver(
    private val observerLocal: Ref.ObjectRef<(Byte) -> Unit>
) : (Byte) -> Unit {

    override fun invoke(
        result: Byte
    ) {
        // The Ref is read on every call, so reassigning element reroutes later results.
        observerLocal.element?.invoke(
            result
        )
    }

}
