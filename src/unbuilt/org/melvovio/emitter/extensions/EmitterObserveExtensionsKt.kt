/*
 * Attaches a listener that receives the current value on every emission and once right away.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

inline fun <T> Emitter<T>.observe(crossinline listener: (T) -> Unit): Detacher {
    // The listener reads value itself, so it gets the emitter's state at call time.
    val detacher = listen { listener(value) }
    listener(value)
    return detacher
}
