/*
 * Passes each Byte from the wrapped emitter through the imported toBoolean extension and forwards
 * that Boolean to the observer, sharing the wrapped subscription.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.base.extensions.boolean_.toBoolean
import org.melvovio.emitter.Emitter

@Suppress("ClassName")
class ToBooleanEmitter(
    private val wrap: Emitter<Byte>,
) : Emitter<Boolean> {

    override fun observe(
        observer: (value: Boolean) -> Unit,
    ): () -> Unit = wrap.observe { value ->
        observer(value.toBoolean())
    }
}
