/*
 * Combines source emitters into one list ordered by source position. The list is exposed only
 * after every source has emitted at least once. Sources are observed from the first attach until
 * the last detach. After the last detach, subscriptions are dropped, values are cleared, and every
 * index counts as not emitted again.
 */
package org.melvovio.emitter.observing.value.possible

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.utils.Detachers
import org.melvovio.emitter.utils.observe

class LineEmitter<T>(
        private val sources: Iterable<Emitter<T>>
) : PossibleEmitter<List<T>>() {

    /**
     * Indexes come from iteration order, and the sources are iterated again on each first attach,
     * so the iterable has to keep the same order.
     */
    private val size = sources.count()

    private val values = ArrayList<T>(size)

    private val notEmittedSources = LinkedHashSet<Int>()

    private val detachers = Detachers()

    init {
        prepareNotEmittedSources(notEmittedSources)
    }

    /**
     * Returns null while any index is still missing. Otherwise it returns a copy, so later writes
     * do not show through.
     */
    override fun getValue(): List<T>? =
            values.takeIf { notEmittedSources.isEmpty() }?.toList()

    internal fun onSourceCall(
            i: Int,
            value: T
    ) = synchronized(this) {
        // Grow the list up to index i; placeholders are overwritten before the list is exposed
        while (values.size <= i) values.add(value)
        // Example with three sources: a first call from source 2 fills indexes 0 to 2 with its
        // value. Indexes 0 and 1 stay unemitted, so getValue still returns null.
        values[i] = value
        notEmittedSources.remove(i)
        // Notifies on every source call, including before all sources have emitted.
        onChanged()
    }

    private fun prepareNotEmittedSources(
            notEmittedSources: MutableSet<Int>
    ) {
        repeat(size) {
            notEmittedSources.add(it)
        }
    }

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        sources.forEachIndexed { i, source ->
            source.observe(
                    detachers = detachers,
                    observer = { value ->
                        onSourceCall(
                                i = i,
                                value = value
                        )
                    }
            )
        }
    }

    override fun afterLastDetached() {
        super.afterLastDetached()
        synchronized(this) {
            detachers.detach()
            values.clear()
            prepareNotEmittedSources(notEmittedSources)
            // Notifies so that observers re-read the value, which is now null.
            onChanged()
        }
    }

}
