/*
 * Subscribes to the source only while this emitter has observers, and passes each source value to
 * set. The subscription is registered through detacher and ended after the last observer leaves.
 */
package org.melvovio.emitter.observing.push.lateinit

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.utils.EmitterDetacherWrapper
import org.melvovio.emitter.utils.observe

class CacheEmitter<T>(
    source: Emitter<T>
) : LateinitEmitter<T>() {

    private val source: Emitter<T> = source

    private val detacher = EmitterDetacherWrapper()

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        source.observe(detacher, ::set)
    }

    override fun afterLastDetached() {
        detacher.detach()
        super.afterLastDetached()
    }

}
