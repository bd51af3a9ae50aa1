/*
 * Hands each incoming value to action along with a callback that forwards results to the
 * downstream observer only while action is running.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionEmitter89Observer<T1, T2>(
    private val observer: (T2) -> Unit,
    private val action: (T1, (T2) -> Unit) -> Unit,
) : (T1) -> Unit
{
    override fun invoke(
        value: T1,
    ) : Unit = value.let { value ->

        val observerLocal: Ref.ObjectRef<((T2) -> Unit)?> = Ref.ObjectRef()
        observerLocal.element = observer

        // Action may call the callback zero, one or several times, and every call made before
        // action returns reaches observer.
        action(value, ActionEmitter89Result(observerLocal))
        // Results delivered after this call returns are dropped
        observerLocal.element = null
    }
}
