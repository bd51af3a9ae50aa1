/*
 * Maps a source emitter of T1 to an emitter of T2 by running action on each value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter151<T1, T2>(
    private val source: Emitter<T1>,
    val action: (T1, (T2) -> Unit) -> Unit,
) : Emitter<T2> {

    /**
     * Returns the source's own observe result.
     */
    override fun observe(observer: (T2) -> Unit) =
        source.observe(
            observer = ActionEmitter151Observer(
                observer = observer,
                owner = this,
            ),
        )

}
