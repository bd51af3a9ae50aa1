/*
 * Forwards Unit to the observer in the shared holder, or does nothing once it is null.
 */
package org.melvovio.emitter.extensions.number.long_

import kotlin.jvm.internal.Ref

internal class CallIfPositiveResult(
    private val observerLocal: Ref.ObjectRef<((Unit) -> Unit)?>,
) : (Unit) -> Unit {

    override fun invoke(
        result: Unit,
    ) {
        observerLocal.element?.invoke(result)
    }

}
