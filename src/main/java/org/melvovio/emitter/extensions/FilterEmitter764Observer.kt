/*
 * Forwards only the values that owner's predicate accepts.
 */
package org.melvovio.emitter.extensions

/**
 * Passes on the values that owner's predicate accepts; like FilterEmitter765…768, it drops null.
 */
class FilterEmitter764Observer<T>(
    private val observer: T.() -> Unit,
    private val owner: FilterEmitter764<T>,
) : (T) -> Unit {

    override fun invoke(value: T) {
        // takeIf turns a rejected value into null, and ?.let then skips the observer; an accepted
        // null comes out the same way and is skipped too.
        value.takeIf(owner.predicate)?.let(observer)
    }
}
