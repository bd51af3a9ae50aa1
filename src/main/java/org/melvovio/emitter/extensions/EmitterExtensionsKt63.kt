/*
 * Maps each upstream value through converter and delivers the result to the observer; the returned
 * function is the upstream unsubscribe.
 */
package org.melvovio.emitter.extensions

class EmitterExtensionsKt63(
	private val emitter: org.melvovio.emitter.Emitter<kotlin.Any?>,
	private val converter: (kotlin.Any?) -> kotlin.Any?,
) : org.melvovio.emitter.Emitter<kotlin.Any?> {
    override fun observe(observer: (kotlin.Any?) -> Unit): () -> Unit {

      return emitter.observe({ `raw`: Any? ->
        val observerLocal =
          kotlin.jvm.internal.Ref.ObjectRef<((Any?) -> kotlin.Unit)?>()
        observerLocal.element = observer
        // Converter runs synchronously, so any exception it throws leaves this lambda before the
        // holder is cleared.
        observerLocal.element?.invoke(converter(`raw`))
        observerLocal.element = null
      })
    }
}
