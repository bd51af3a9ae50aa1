/*
 * Hands each upstream value to action along with a callback that forwards results to the observer;
 * unsubscribing is left to the upstream emitter.
 */
package org.melvovio.emitter.extensions

class EmitterExtensionsKt624(
    private val emitter: org.melvovio.emitter.Emitter<kotlin.Any?>,
    private val action: (kotlin.Any?, (kotlin.Any?) -> Unit) -> Unit
) : org.melvovio.emitter.Emitter<kotlin.Any?> {
    override fun observe(observer: (kotlin.Any?) -> Unit): () -> Unit {
return emitter.observe({ `it`: kotlin.Any? ->
  val observerLocal = kotlin.jvm.internal.Ref.ObjectRef<((kotlin.Any?) -> Unit)?>()
  // Each value gets its own holder, so clearing it later affects only callbacks made for this
  // value.
  observerLocal.element = observer
  // results delivered after the action has returned are dropped
  action.invoke(`it`, { result -> observerLocal.element?.invoke(result) })
  observerLocal.element = null
})
    }
}
