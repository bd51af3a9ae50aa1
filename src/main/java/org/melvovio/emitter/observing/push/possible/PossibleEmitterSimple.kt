/*
 * Subclass of PossibleEmitter whose overrides only widen visibility, passing every call straight
 * to the base implementation.
 */
package org.melvovio.emitter.observing.push.possible

// Exposes the base emitter's mutating operations publicly.
class PossibleEmitterSimple<T> : PossibleEmitter<T>() {

    public override fun forceClear() = super.forceClear()

    public override fun clear() = super.clear()

    public override fun set(value: T) = super.set(value)

    /**
     * Any difference between setUnique and set comes entirely from PossibleEmitter.
     */
    public override fun setUnique(value: T) = super.setUnique(value)

}
