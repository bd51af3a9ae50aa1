/*
 * Maps each Int from the source to true only when it equals zero; each observe call subscribes a
 * new value observer.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

class MapIsZeroEmitter(
    private val source: Emitter<Int>,
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit,
    ) = source.observe(
        observer = MapIsZeroValueObserver(observer = observer, owner = this),
    )
}
