/*
 * Turns an Int emitter into a Unit emitter that notifies the observer for values of zero or more:
 * 0 and 5 fire, -1 does not. It returns whatever the source's observe returns.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.base.extensions.it
import org.melvovio.emitter.Emitter

class CallIfNotNegativeEmitter(
    private val emitter: Emitter<Int>,
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit): () -> Unit {
        return emitter.observe { value ->
            var observerLocal: ((Unit) -> Unit)? = observer
            val onResult: (Unit) -> Unit = { result -> observerLocal?.invoke(result) }
            (value >= 0).takeIf { it.it() }?.let {
                onResult(Unit)
            }
            // Drops the captured observer after each value, so onResult can no longer reach it.
            observerLocal = null
        }
    }

}
