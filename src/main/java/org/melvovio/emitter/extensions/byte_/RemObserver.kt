/*
 * Passes each byte's remainder by the fixed byte on as an Int; the sign follows the dividend, so
 * -7 % 3 gives -1.
 */
package org.melvovio.emitter.extensions.byte_

class RemObserver(
    private val observer: (Int) -> Unit,
    private val other: Byte,
) : (Byte) -> Unit {
    override fun invoke(value: Byte) {
        observer(value % other)
    }
}
