package org.melvovio.emitter.extensions

class EmitterExtensionsKt313Lambda1<T1, T2>(val observer: (T2) -> Unit, val owner: EmitterExtensionsKt313<T1, T2>): (T1) -> Unit {

    override fun invoke(value: T1) {
        var localObserver: ((T2) -> Unit)? = observer
        val onResult: (T2) -> Unit = { result -> localObserver?.invoke(result) }
        // Each input yields exactly one result, delivered before localObserver is cleared.
        onResult(owner.converter(value))
        // Results reported after the conversion has returned are dropped
        localObserver = null
    }

}
