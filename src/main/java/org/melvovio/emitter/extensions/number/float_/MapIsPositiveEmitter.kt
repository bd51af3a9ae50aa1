/*
 * Exposes a Float emitter as a Boolean emitter by observing the source through a
 * MapIsPositiveObserver that receives both the downstream observer and this emitter.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter

internal class MapIsPositiveEmitter(
    private val source: Emitter<Float>
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit
    ): () -> Unit = source.observe(
        observer = MapIsPositiveObserver(
            observer = observer,
            emitter = this
        )
    )
}
