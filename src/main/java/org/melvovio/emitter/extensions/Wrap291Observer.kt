/*
 * For each incoming value, puts the observer in a fresh holder, gives action a callback that reads
 * that holder, then clears it.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref.ObjectRef

internal fun <I, O> Wrap291Observer(
    observer: (O) -> Unit,
    outer: Wrap291Emitter<I, O>,
): (I) -> Unit = { value: I ->
    val observerLocal: ObjectRef<((O) -> Unit)?> = ObjectRef<((O) -> Unit)?>().apply { element = observer }
    outer.action(value, Wrap291Callback(observerLocal))
    // Results delivered after action returns are dropped
    observerLocal.element = null
}
