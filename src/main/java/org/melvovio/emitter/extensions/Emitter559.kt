package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Implementation of [Emitter] created by [wrap]
 * Passes each value of [source] together with a callback to [action],
 * values given to the callback go to the observer
 *
 * @property action action to be applied to source value and callback
 * @property source source [Emitter]
 */
class Emitter559(
    private val source: Emitter<Any?>,
    private val action: Any?.((Any?) -> Unit) -> Unit,
) : Emitter<Any?> {

    /**
     * Each call wraps the observer in a new Emitter559Observer and returns the source's own detach
     * function unchanged.
     */
    override fun observe(
        observer: (Any?) -> Unit,
    ): () -> Unit = source
        .observe(observer = Emitter559Observer(observer = observer, action = action))

}
