/*
 * Passes each Double from the source through toBoolean and forwards the result. The unsubscribe
 * handle returned is the source's own.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.base.extensions.boolean_.toBoolean
import org.melvovio.emitter.Emitter

class DoubleToBooleanEmitter(
    private val source: Emitter<Double>,
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit,
    ): () -> Unit = source.observe { sourceValue ->
        observer(sourceValue.toBoolean())
    }

}
