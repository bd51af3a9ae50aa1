/*
 * Runs owner.action on each source value, and its callback reaches observer only while action is
 * running, since the captured reference is nulled once action returns.
 */
package org.melvovio.emitter.extensions

internal class Wrap354Observer<T, R>(
    private val owner: Wrap354Emitter<T, R>,
    private val observer: (R) -> Unit,
) : (T) -> Unit {

    override fun invoke(
        data: T,
    ) {
        var observerInternal: ((R) -> Unit)? = observer
        owner.action(data) { result ->
            observerInternal?.invoke(result)
        }
        observerInternal = null
    }

}
