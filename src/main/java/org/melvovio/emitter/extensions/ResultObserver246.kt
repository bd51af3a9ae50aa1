/*
 * Forwards each result to the observer in the shared holder, silently dropping it once the holder
 * is nulled.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ResultObserver246<in Output : Any?>(
    private val observerLocal: Ref.ObjectRef<((Output) -> Unit)?>,
) : (Output) -> Unit {

    override fun invoke(result: Output) {
        observerLocal
            .element
            ?.invoke(result)
    }
}
