/*
 * Converts each source Float to a Boolean with the project's toBoolean extension and returns the
 * source's unsubscribe function unchanged.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.base.extensions.boolean_.toBoolean
import org.melvovio.emitter.Emitter

internal class ToBooleanEmitter(
    private val source: Emitter<Float>
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit
    ): () -> Unit = source.observe { value ->
        observer(value.toBoolean())
    }
}
