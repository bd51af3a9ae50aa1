/*
 * Subscribes to the byte source and calls observer(Unit) for each nonzero byte (-1 and 7 fire, 0
 * does not), returning the result of source.observe.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.base.extensions.it
import org.melvovio.emitter.Emitter

@JvmInline
internal value class CallIfNotZeroEmitter(
    private val source: Emitter<Byte>
) : Emitter<Unit> {

    override fun observe(
        observer: (Unit) -> Unit
    ): () -> Unit {
        val observerLocal: (Unit) -> Unit = observer
        return source.observe { value ->
            value
                .takeIf { byte -> it(byte != 0.toByte()) }
                ?.let { observerLocal(Unit) }
        }
    }

}
