/*
 * Adapts an emitter so that each upstream value runs the action with a result callback that
 * forwards to the downstream observer until the action returns. The observer is held in a mutable
 * box that both the callback object and this block share, so clearing the box turns off every copy
 * of the callback made for that value.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

private inline fun <T : Any?> Emitter<T>.action(
    crossinline action: T.(result: (T) -> Unit) -> Unit
): Emitter<T> =
    object : Emitter<T> {

        override fun observe(observer: (T) -> Unit): () -> Unit {
            return this@action.observe { value ->
                // Results are passed on only while the action is running
                val observerLocal: Ref.ObjectRef<((T) -> Unit)?> = Ref.ObjectRef<((T) -> Unit)?>()
                observerLocal.element = observer
                val onResult: (T) -> Unit = object : (T) -> Unit {

                    override fun invoke(result: T) {
                        // Reading element once means a reset that happens between the check and
                        // the call cannot turn the invoke into a null call.
                        val element: ((T) -> Unit)? = observerLocal.element
                        if (element != null) {
                            element.invoke(result)
                        }
                    }
                }
                action(value, onResult)
                // Emptying the box after the action returns makes any later invoke do nothing.
                // This is skipped if the action throws.
                observerLocal.element = null
            }
        }
    }
