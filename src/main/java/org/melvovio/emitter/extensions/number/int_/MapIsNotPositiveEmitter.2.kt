/*
 * Maps each Int from the source to whether it is zero or negative, so 0 and -3 both give true.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

class MapIsNotPositiveEmitter(
    private val source: Emitter<Int>,
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit,
    ) = source.observe(
        observer = MapIsNotPositiveValueObserver(observer = observer, owner = this),
    )
}
