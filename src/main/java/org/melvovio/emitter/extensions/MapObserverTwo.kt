package org.melvovio.emitter.extensions

/**
 * Observer that converts each value by [f] before passing it to the [observer]
 */
class MapObserverTwo<OldState, NewState>(
    private val observer: (NewState) -> Unit,
    private val f: ((OldState) -> NewState),
) : (OldState) -> Unit {
    /**
     * If f throws, the observer is not called for that value.
     */
    override fun invoke(value: OldState) {
        observer(f(value))
    }
}
