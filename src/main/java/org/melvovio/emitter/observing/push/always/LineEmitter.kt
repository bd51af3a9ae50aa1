/*
 * Combines several emitters into one that emits a list of each source's latest value, by position.
 * Sources are observed from beforeFirstAttached until afterLastDetached, and values arriving while
 * attaching are merged into one onChanged.
 */
package org.melvovio.emitter.observing.push.always

import org.melvovio.base.extensions.me
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.utils.EmitterDetachers
import org.melvovio.emitter.utils.observe

class LineEmitter<T>(
        sources: Iterable<Emitter<T>>
) : AlwaysEmitter<List<T>>() {

    private val sources = sources.map { it.me }

    private val size = this.sources.size

    private val detachers = EmitterDetachers()

    // Slots not yet filled by their source hold null
    @Suppress("UNCHECKED_CAST")
    override val value: List<T>
        get() = values as List<T>

    /**
     * Sized to the source count so values[i] in onSourceCall stays in bounds; three sources give
     * three slots.
     */
    private val values = ArrayList<T?>().apply {
        repeat(this@LineEmitter.size) {
            add(null)
        }
    }

    /**
     * While true, onSourceCall only records that a slot changed instead of emitting.
     */
    private var isAttachingToSources = false
    private var sourceEmittedWhenAttachingToSources = false

    internal fun onSourceCall(i: Int, value: T) = synchronized(this) {
        values[i] = value
        if (isAttachingToSources) {
            sourceEmittedWhenAttachingToSources = true
        } else {
            onChanged()
        }
    }

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        synchronized(this) {
            isAttachingToSources = true
            sourceEmittedWhenAttachingToSources = false
        }
        sources.forEachIndexed { index, source ->
            source.observe(detachers) { value ->
                onSourceCall(
                        i = index,
                        value = value
                )
            }
        }
        synchronized(this) {
            isAttachingToSources = false
            // If any source emitted during the loop, emit once now; three sources emitting on
            // attach yield one list, not three.
            if (sourceEmittedWhenAttachingToSources) {
                onChanged()
            }
        }
    }

    override fun afterLastDetached() {
        super.afterLastDetached()
        synchronized(this) {
            detachers.detach()
        }
    }
}
