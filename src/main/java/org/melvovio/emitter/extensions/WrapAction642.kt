/*
 * Maps a source emitter into one that carries the nullable results the action reports while
 * handling each source value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrapAction642<E : Any, I : Any?>(
    val emitter: Emitter<E>,
    val action: (E, (I) -> Unit) -> Unit
) : Emitter<I> {

    override fun observe(observer: (I) -> Unit): () -> Unit =
        emitter.observe(WrapAction642Observer(observer, this))

}
