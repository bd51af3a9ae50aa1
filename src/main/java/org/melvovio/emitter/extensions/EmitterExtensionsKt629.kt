/*
 * Maps each upstream value through converter and delivers the result to the observer; the returned
 * function is the upstream unsubscribe.
 */
package org.melvovio.emitter.extensions

class EmitterExtensionsKt629(
    private val emitter: org.melvovio.emitter.Emitter<kotlin.Any?>,
    private val converter: (kotlin.Any?) -> kotlin.Any?
) : org.melvovio.emitter.Emitter<kotlin.Any?> {
    override fun observe(observer: (kotlin.Any?) -> Unit): () -> Unit {
return emitter.observe({ `raw`: kotlin.Any? ->
  val observerLocal = kotlin.jvm.internal.Ref.ObjectRef<((kotlin.Any?) -> Unit)?>()
  observerLocal.element = observer
  // Converter runs synchronously, so any exception it throws leaves this lambda.
  observerLocal.element?.invoke(converter(`raw`))
  observerLocal.element = null
})
    }
}
