package org.melvovio.emitter.extensions

class EmitterExtensionsKt313Lambda1<T1>(val observer: (Any?) -> Unit, val owner: EmitterExtensionsKt313): (T1) -> Unit {

    override fun invoke(value: T1) {
        var localObserver: ((Any?) -> Unit)? = observer
        val onResult: (Any?) -> Unit = { result -> localObserver?.invoke(result) }
        // Each input yields exactly one result, delivered before localObserver is cleared.
        onResult(owner.converter(value))
        // Results reported after the conversion has returned are dropped
        localObserver = null
    }

}
