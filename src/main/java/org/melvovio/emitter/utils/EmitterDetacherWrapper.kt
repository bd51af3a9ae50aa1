/*
 * Holds at most one detacher at a time: wrap fails while one is held, and detach runs it and then
 * clears it.
 */
package org.melvovio.emitter.utils

class EmitterDetacherWrapper {

    private var wrappedEmitterDetacher: (() -> Unit)? = null

    @Synchronized
    fun wrap(detacher: () -> Unit) {
        if (wrappedEmitterDetacher != null) {
            error("EmitterDetacher already wrapped")
        }
        wrappedEmitterDetacher = detacher
    }

    @Synchronized
    fun detach() {
        wrappedEmitterDetacher?.invoke()
        wrappedEmitterDetacher = null
    }

}
