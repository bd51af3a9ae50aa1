/*
 * Runs the action for every upstream value and forwards the results it reports while running to
 * the observer. Subscription and disposal go to the upstream emitter unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private inline fun <T : Any?> Emitter<T>.action(
    crossinline action: T.(result: (T) -> Unit) -> Unit
): Emitter<T> =
    object : Emitter<T> {

        override fun observe(observer: (T) -> Unit): () -> Unit {
            return this@action.observe { value ->
                // Results are passed on only while the action is running
                var observerLocal: ((T) -> Unit)? = observer
                // The result callback is written inline here, so it captures observerLocal
                // directly and sees the null assigned below.
                action(value) { result ->
                    val observerCaptured: ((T) -> Unit)? = observerLocal
                    if (observerCaptured != null) {
                        observerCaptured.invoke(result)
                    }
                }
                observerLocal = null
            }
        }
    }
