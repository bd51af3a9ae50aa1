package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Just a shortcut for the [Emitter.observe] function that ignores the emitted value.
 */
inline fun <T> Emitter<T>.listen(crossinline observer: () -> Unit): () -> Unit = observe { observer() }
