/*
 * Subscribes to the byte source and calls observer(Unit) only for bytes above zero (1 fires, 0 and
 * -2 do not), returning the result of source.observe.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.base.extensions.it
import org.melvovio.emitter.Emitter

@JvmInline
internal value class CallIfPositiveEmitter(
    private val source: Emitter<Byte>
) : Emitter<Unit> {

    override fun observe(
        observer: (Unit) -> Unit
    ): () -> Unit {
        val observerLocal: (Unit) -> Unit = observer
        return source.observe { value ->
            value
                .takeIf { byte -> it(byte > 0) }
                ?.let { observerLocal(Unit) }
        }
    }

}
