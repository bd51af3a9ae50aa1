package org.melvovio.emitter.utils

import org.melvovio.emitter.Emitter

fun <T> Emitter<out T>.observe(
    detachers: EmitterDetachers,
    observer: (value: T) -> Unit
) {
    // The subscription lasts until the shared collection is detached, together with every other
    // detacher added there.
    val detacher = observe(observer = observer)
    detachers.add(detacher)
}

/**
 * The same collection of detachers under its shorter name.
 */
typealias Detachers = EmitterDetachers
