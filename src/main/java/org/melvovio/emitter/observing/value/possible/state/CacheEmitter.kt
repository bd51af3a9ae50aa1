/*
 * Mirrors the latest value of source while observers are attached, subscribing in
 * beforeFirstAttached and dropping both the subscription and the stored value in
 * afterLastDetached.
 */
package org.melvovio.emitter.observing.value.possible.state

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.utils.Detachers
import org.melvovio.emitter.utils.observe

class CacheEmitter<T>(
    private val source: Emitter<T>,
) : StateEmitter<T>() {

    private val detachers = Detachers()

    override fun beforeFirstAttached() {
        source.observe(
            detachers = detachers,
            observer = this::update
        )
        super.beforeFirstAttached()
    }

    override fun afterLastDetached() {
        detachers.detach()
        clear()
        super.afterLastDetached()
    }

}
