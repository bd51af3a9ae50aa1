/*
 * Turns an Emitter of DoubleArray into emitters that react to whether each emitted array is empty:
 * two emit Unit, two pass the array itself through, and two map it to a Boolean. Each wrapper's
 * observe subscribes to the source emitter and returns the source's unsubscribe function, so
 * cancelling the wrapper cancels the upstream subscription. For each value, the observer is
 * reached through a local that is cleared once that value has been handled.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.unique

inline fun Emitter<DoubleArray>.callIfEmpty(
): Emitter<Unit> = object : Emitter<Unit> {
    override fun observe(
        observer: (Unit) -> Unit
    ): () -> Unit = this@callIfEmpty.observe { value ->
        var observerLocal: ((Unit) -> Unit)? = observer
        // onResult reads observerLocal when it is called, so any call made after the local is set
        // to null below does nothing.
        val onResult: (Unit) -> Unit = { result -> observerLocal?.invoke(result) }
        // For example, doubleArrayOf() emits Unit once, while doubleArrayOf(1.0) emits nothing.
        if (value.isEmpty()) {
            onResult(Unit)
        }
        observerLocal = null
    }
}

inline fun Emitter<DoubleArray>.callIfNotEmpty(
): Emitter<Unit> = object : Emitter<Unit> {
    override fun observe(
        observer: (Unit) -> Unit
    ): () -> Unit = this@callIfNotEmpty.observe { value ->
        var observerLocal: ((Unit) -> Unit)? = observer
        val onResult: (Unit) -> Unit = { result -> observerLocal?.invoke(result) }
        if (value.isNotEmpty()) {
            onResult(Unit)
        }
        observerLocal = null
    }
}

inline fun Emitter<DoubleArray>.filterEmpty(
): Emitter<DoubleArray> = object : Emitter<DoubleArray> {
    override fun observe(
        observer: (DoubleArray) -> Unit
    ): () -> Unit = this@filterEmpty.observe { value ->
        var observerLocal: ((DoubleArray) -> Unit)? = observer
        val onResult: (DoubleArray) -> Unit = { result -> observerLocal?.invoke(result) }
        // Only empty arrays pass, and the observer receives the same array instance.
        if (value.isEmpty()) {
            onResult(value)
        }
        observerLocal = null
    }
}

inline fun Emitter<DoubleArray>.filterNotEmpty(
): Emitter<DoubleArray> = object : Emitter<DoubleArray> {
    override fun observe(
        observer: (DoubleArray) -> Unit
    ): () -> Unit = this@filterNotEmpty.observe { value ->
        var observerLocal: ((DoubleArray) -> Unit)? = observer
        val onResult: (DoubleArray) -> Unit = { result -> observerLocal?.invoke(result) }
        // A non-empty array is forwarded unchanged, and an empty one is dropped without notifying
        // the observer.
        if (value.isNotEmpty()) {
            onResult(value)
        }
        observerLocal = null
    }
}

/**
 * The mapped Boolean emitter is passed through unique() before it is returned.
 */
inline fun Emitter<DoubleArray>.mapIsEmpty(
): Emitter<Boolean> = object : Emitter<Boolean> {
    override fun observe(
        observer: (Boolean) -> Unit
    ): () -> Unit = this@mapIsEmpty.observe { value ->
        var observerLocal: ((Boolean) -> Unit)? = observer
        val onResult: (Boolean) -> Unit = { result -> observerLocal?.invoke(result) }
        // Every source value produces a Boolean here, and no array is skipped.
        onResult(
            value.isEmpty()
        )
        observerLocal = null
    }
}.unique()

inline fun Emitter<DoubleArray>.mapIsNotEmpty(
): Emitter<Boolean> = object : Emitter<Boolean> {
    override fun observe(
        observer: (Boolean) -> Unit
    ): () -> Unit = this@mapIsNotEmpty.observe { value ->
        var observerLocal: ((Boolean) -> Unit)? = observer
        val onResult: (Boolean) -> Unit = { result -> observerLocal?.invoke(result) }
        onResult(
            value.isNotEmpty()
        )
        observerLocal = null
    }
}.unique()
