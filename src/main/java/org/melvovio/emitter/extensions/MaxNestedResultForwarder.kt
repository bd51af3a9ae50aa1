package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

// Passes the result on only while the observer reference is still set.
class MaxNestedResultForwarder(
    private val observerLocal: Ref.ObjectRef<(Any?) -> Unit>,
) : (Any?) -> Unit {

    override fun invoke(
        result: Any?,
    ) {
        // The reference is read on every call, so clearing it later stops further results.
        observerLocal.element?.invoke(result)
    }
}
