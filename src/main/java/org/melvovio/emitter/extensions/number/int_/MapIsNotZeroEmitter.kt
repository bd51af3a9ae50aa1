/*
 * Maps each Int from the source to true unless it is zero, so -1 and 5 both give true.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

class MapIsNotZeroEmitter(
    private val source: Emitter<Int>,
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit,
    ) = source.observe(
        observer = MapIsNotZeroValueObserver(observer = observer, owner = this),
    )
}
