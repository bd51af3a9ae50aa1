/*
 * Subscribes the observer to this emitter and stores the returned detacher in the wrapper.
 */
package org.melvovio.emitter.utils

import org.melvovio.emitter.Emitter

fun <T> Emitter<out T>.observe(
    detacherWrapper: EmitterDetacherWrapper,
    observer: (value: T) -> Unit
) {
    val detacher = observe(observer = observer)
    detacherWrapper.wrap(detacher)
}
