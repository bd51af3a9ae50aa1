package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Lets the observer detach itself from inside its callback, even during the first synchronous
 * delivery.
 */
inline fun <T> Emitter<out T>.observeWithEmitterDetacher(
    crossinline observer: (T, () -> Unit) -> Unit
) {
    var detacher: (() -> Unit)? = null
    var detached = false

    // A detach requested while observe() is still running is applied once it returns
    val detacherInner: () -> Unit = {
        detached = true
        detacher?.invoke()
    }
    detacher = observe { value -> observer(value, detacherInner) }
    if (detached) {
        detacher.invoke()
    }
}
