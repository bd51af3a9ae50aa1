/*
 * Forwards each result to the held observer; once the holder is cleared, calls do nothing.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class MapIsLargeThanResultObserver(
    private val observerLocal: Ref.ObjectRef<((Boolean) -> Unit)?>,
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        observerLocal.element?.invoke(result)
    }
}
