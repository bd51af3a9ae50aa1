/*
 * Calls owner.action for every incoming value and forwards results synchronously only, because any
 * later call to the callback finds a null reference and does nothing.
 */
package org.melvovio.emitter.extensions

internal class Wrap355Observer<T, R>(
    private val owner: Wrap355Emitter<T, R>,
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
