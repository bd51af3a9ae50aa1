package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Maps each upstream value through the action and passes on only the results it reports
 * synchronously.
 */
internal inline fun <reified I, reified O> Emitter<I>.wrap(
    crossinline action: (
        input: I,
        onResult: (O) -> Unit
    ) -> Any
): Emitter<O> = object : Emitter<O> {

    // The unsubscribe function returned here comes straight from the upstream observe; no extra
    // cleanup is added.
    override fun observe(observer: (O) -> Unit): () -> Unit =
        this@wrap.observe { value ->
            var observerLocal: ((O) -> Unit)? = observer
            // observerLocal is a new variable for every upstream value, so clearing it after one
            // action does not stop results for later values.
            val onResult: (O) -> Unit = { result ->
                observerLocal
                    ?.invoke(result)
            }
            // The action may call onResult any number of times, including none, before it returns.
            // Its return value is ignored.
            action(value, onResult)
            // Results delivered after the action has returned are dropped
            observerLocal = null
        }

}
