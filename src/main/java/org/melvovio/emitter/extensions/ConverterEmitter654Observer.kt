package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ConverterEmitter654Observer<T: Any?, R: Any?>(private val observer: (R) -> Unit, private val converter: (T) -> R) : (T) -> Unit {

    override fun invoke(p1: T) {
        // A fresh holder is made per source value, so clearing it after delivery never silences
        // later source values.
        val observerLocal = Ref.ObjectRef<((R) -> Unit)?>()
        observerLocal.element = observer
        val converterResultObserver = ConverterEmitter654ResultObserver(observerLocal)
        converterResultObserver
                .invoke(converter.invoke(p1))
        // Detach the observer so that later calls of the result callback are ignored
        observerLocal.element = null
    }


}
