package org.melvovio.emitter.observing.content.combine

import org.melvovio.base.extensions.it
import org.melvovio.emitter.Emitter

/**
 * [CombineEmitter] with [value], that always equal to the latest value of one source.
 * As soon as another source emits a value, you start taking value from it.
 *
 * Example:
 *
 * Sources: [A, B, C, D]
 * Emit from:      A   B       C           D
 * [FunnelEmitter] value: A   B       C           D
 */
class FunnelEmitter<T> private constructor(
    private val sources: List<Emitter<T>>,
    initialEmitterPosition: Int,
) : CombineEmitter<T>(sources) {

    /**
     * Current source position
     */
    private var currentEmitterPosition = initialEmitterPosition

    override val value: T
        get() = sources[currentEmitterPosition].value

    /**
     * The source that just emitted becomes the current one. Listeners are notified on each source
     * change, since onDependenciesChanged is not overridden.
     */
    override fun onDependencyChanged(position: Int) {
        super.onDependencyChanged(position)
        currentEmitterPosition = position
        call()
    }

    companion object {

        fun <T> create(
            sources: Iterable<Emitter<T>>,
            initialEmitterPosition: Int = 0,
        ): FunnelEmitter<T> {

            // Materialised into a List so the emptiness and size checks use a concrete count.
            val sourcesList = sources.map(Emitter<T>::it)

            check(sourcesList.isNotEmpty()) { "Sources must not be empty" }

            check(initialEmitterPosition >= 0) {
                "InitialEmitterPosition must not be less than zero"
            }

            // With 3 sources, positions 0..2 pass; 3 makes check throw IllegalStateException.
            check(initialEmitterPosition < sourcesList.size) {
                "InitialEmitterPosition must be less than sources count"
            }

            return FunnelEmitter(
                sources = sources.map(Emitter<T>::it),
                initialEmitterPosition = initialEmitterPosition
            )
        }

    }

}
