/*
 * Derives emptiness signals from an Emitter of FloatArray. Each function wraps the source in
 * Emitter.create and observes every value it gets: the callIf variants send Unit, the filter
 * variants forward the array itself, and the map variants send a Boolean for every value and pass
 * their output through unique(). Each handler reaches the downstream observer only through a
 * nullable local that it clears once the value has been handled.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.create
import org.melvovio.emitter.extensions.unique

fun Emitter<FloatArray>.callIfEmpty(): Emitter<Unit> =
    Emitter.create { observer ->
        observe { value ->
            var observerLocal: ((Unit) -> Unit)? = observer
            // Calls go through observerLocal, so a later call to this onResult does nothing once
            // observerLocal is cleared to null below.
            val onResult: (Unit) -> Unit = { result -> observerLocal?.invoke(result) }
            // An empty array such as floatArrayOf() has size 0 and emits Unit, while
            // floatArrayOf(1f) emits nothing.
            if (value.isEmpty()) {
                onResult(Unit)
            }
            observerLocal = null
        }
    }


fun Emitter<FloatArray>.callIfNotEmpty(): Emitter<Unit> =
    Emitter.create { observer ->
        observe { value ->
            var observerLocal: ((Unit) -> Unit)? = observer
            val onResult: (Unit) -> Unit = { result -> observerLocal?.invoke(result) }
            if (value.isNotEmpty()) {
                onResult(Unit)
            }
            observerLocal = null
        }
    }

fun Emitter<FloatArray>.filterEmpty(): Emitter<FloatArray> =
    Emitter.create { observer ->
        observe { value ->
            var observerLocal: ((FloatArray) -> Unit)? = observer
            val onResult: (FloatArray) -> Unit = { result -> observerLocal?.invoke(result) }
            if (value.isEmpty()) {
                // The same array instance goes downstream, unchanged.
                onResult(value)
            }
            observerLocal = null
        }
    }

fun Emitter<FloatArray>.filterNotEmpty(): Emitter<FloatArray> =
    Emitter.create { observer ->
        observe { value ->
            var observerLocal: ((FloatArray) -> Unit)? = observer
            val onResult: (FloatArray) -> Unit = { result -> observerLocal?.invoke(result) }
            if (value.isNotEmpty()) {
                onResult(value)
            }
            observerLocal = null
        }
    }


fun Emitter<FloatArray>.mapIsEmpty(): Emitter<Boolean> =
    Emitter.create<Boolean> { observer ->
        observe { value ->
            var observerLocal: ((Boolean) -> Unit)? = observer
            val onResult: (Boolean) -> Unit = { result -> observerLocal?.invoke(result) }
            // Unlike the filters, every array produces a value: an empty array gives true and
            // floatArrayOf(2f) gives false.
            onResult(value.isEmpty())
            observerLocal = null
        }
    }.unique()

fun Emitter<FloatArray>.mapIsNotEmpty(): Emitter<Boolean> =
    Emitter.create<Boolean> { observer ->
        observe { value ->
            var observerLocal: ((Boolean) -> Unit)? = observer
            val onResult: (Boolean) -> Unit = { result -> observerLocal?.invoke(result) }
            // The negation of mapIsEmpty: an empty array gives false here.
            onResult(value.isNotEmpty())
            observerLocal = null
        }
    }.unique()
