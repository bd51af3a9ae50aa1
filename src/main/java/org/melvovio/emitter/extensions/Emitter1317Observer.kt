package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

/**
 * A fresh slot per value, so closing one never silences another value.
 */
internal fun <A> get1317Observer(
    observer: (A) -> Unit,
    action: (value: A, result: (A) -> Unit) -> Unit,
) = { value: A ->
    val observerLocal = Ref.ObjectRef<((A) -> Unit)?>()
    observerLocal.element = observer
    action(value, Emitter1317Result(observerLocal))
    // Results delivered after the action has returned are dropped
    observerLocal.element = null
}
