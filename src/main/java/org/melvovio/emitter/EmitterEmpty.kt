/*
 * Provides Emitter.empty(), which ignores its observer and returns the shared no-op detacher.
 */
package org.melvovio.emitter

/**
 * An emitter that never emits, so there is nothing to stop when its observer detaches.
 */
fun <T> Emitter.Companion.empty(): Emitter<T> = object : Emitter<T> {

    override fun observe(observer: (T) -> Unit): Detacher = EmitterDetachers.empty
}
