/*
 * Lets action turn each value from emitter into zero or more results through a callback, which
 * reaches the observer only while action runs.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt32(
    internal val emitter: Emitter<Any?>,
    internal val action: Function2<Any?, Function1<Any?, Unit>, Unit>,
) : Emitter<Any?> {

    override fun observe(
        observer: (Any?) -> Unit,
    ): () -> Unit = emitter.observe(
        observer = { source: Any? ->
            // Results delivered after action returns are dropped
            var observerLocal: ((Any?) -> Unit)? = observer
            action(source) { result: Any? -> observerLocal?.invoke(result) }
            observerLocal = null
        },
    )
}
