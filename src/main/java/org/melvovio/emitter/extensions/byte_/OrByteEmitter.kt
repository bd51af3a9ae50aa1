/*
 * Emits each wrapped Byte combined with other through the imported `or` extension.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.base.extensions.number.or
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

private class OrByteEmitter(
    private val wrap: Emitter<Byte>,
    private val other: Byte
) : Emitter<Byte> {

    /**
     * Unlike the minus and div emitters, the result stays a Byte. Wrap's Detacher is returned.
     */
    override fun observe(
        observer: (Byte) -> Unit
    ): Detacher = wrap.observe { value ->
        observer(value.or(other))
    }

}
