/*
 * Serves Wrap35Emitter: calls its action per value and forwards results only during that call,
 * because the captured observer reference is nulled once action returns.
 */
package org.melvovio.emitter.extensions

internal class Wrap357Observer<T, R>(
    private val owner: Wrap35Emitter<T, R>,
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
