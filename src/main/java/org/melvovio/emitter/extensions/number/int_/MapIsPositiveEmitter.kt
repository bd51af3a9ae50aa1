/*
 * Maps each Int from the source to true only when it is above zero, so 0 gives false.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

class MapIsPositiveEmitter(
    private val source: Emitter<Int>,
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit,
    ) = source.observe(
        observer = MapIsPositiveValueObserver(observer = observer, owner = this),
    )
}
