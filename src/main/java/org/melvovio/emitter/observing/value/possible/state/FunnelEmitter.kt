/*
 * Merges several sources into one state: every value from any source overwrites the stored value,
 * so the latest emission wins regardless of which source sent it.
 */
package org.melvovio.emitter.observing.value.possible.state

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.utils.Detachers
import org.melvovio.emitter.utils.observe

class FunnelEmitter<T>(
    private val sources: Iterable<Emitter<T>>,
) : StateEmitter<T>() {

    private val detachers = Detachers()

    private val onSourceCall: (T) -> Unit = { newValue ->
        setValue(newValue)
    }

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        sources.forEach { source ->
            source.observe(
                detachers = detachers,
                observer = onSourceCall
            )
        }
    }

    override fun afterLastDetached() {
        super.afterLastDetached()
        detachers.detach()
        // Calls onChanged even when the value is already null.
        setValue(null)
    }

}
