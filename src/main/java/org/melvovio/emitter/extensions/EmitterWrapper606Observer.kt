package org.melvovio.emitter.extensions

fun EmitterWrapper606Observer(
    observer: (Any?) -> Unit,
    action: (Any?, (Any?) -> Unit) -> Unit
) : (Any?) -> Unit =

    object : (Any?) -> Unit {

        override fun invoke(value: Any?) {
            // Results delivered after the action has returned are dropped
            var observerLocal: ((Any?) -> Unit)? = observer
            action(value) { result -> observerLocal?.invoke(result) }
            // Each value gets its own local, so clearing it never silences sinks of other values.
            observerLocal = null
        }

    }
