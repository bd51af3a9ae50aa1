/*
 * Turns every Byte from the wrapped emitter into a Boolean through the toBoolean extension.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.base.extensions.boolean_.toBoolean
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class ToBooleanEmitter(
    private val emitter: Emitter<Byte>,
): Emitter<Boolean> {

    /**
     * The Detacher comes straight from the wrapped emitter.
     */
    override fun observe(observer: (Boolean) -> Unit): Detacher = emitter.observe { value ->
        observer(value.toBoolean())
    }
}
