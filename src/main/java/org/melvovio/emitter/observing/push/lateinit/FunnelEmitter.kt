/*
 * Merges several emitters of one type into one that re-emits every value any source produces, but
 * only while it has observers.
 */
package org.melvovio.emitter.observing.push.lateinit

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.utils.EmitterDetachers
import org.melvovio.emitter.utils.observe

internal class FunnelEmitter<T>(private val sources: Iterable<Emitter<T>>) : LateinitEmitter<T>() {

    private val detachers = EmitterDetachers()
    /**
     * Every source shares this one reference to set.
     */
    private val onSourceCall = ::set

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        sources.forEach {
            it.observe(detachers, onSourceCall)
        }
    }

    override fun afterLastDetached() {
        super.afterLastDetached()
        detachers.detach()
    }

}
