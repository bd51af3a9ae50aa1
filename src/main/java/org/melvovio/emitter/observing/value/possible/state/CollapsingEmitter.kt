/*
 * Flattens an emitter of emitters: each new inner emitter from source replaces the previous one,
 * so only the most recent inner emitter feeds values into this state.
 */
package org.melvovio.emitter.observing.value.possible.state

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.detach
import org.melvovio.emitter.utils.Detachers
import org.melvovio.emitter.utils.observe

class CollapsingEmitter<T>(
    private val source: Emitter<Emitter<T>>,
) : StateEmitter<T>() {

    /**
     * Detacher for the current inner emitter; null before the first inner value arrives and after
     * the last detach.
     */
    private var sourceValueDetacher: Detacher? = null

    // Detaches from the previous inner emitter before storing the new detacher
    private fun setSourceValueDetacher(value: Detacher?) {
        synchronized(this) {
            sourceValueDetacher?.detach()
            sourceValueDetacher = value
        }
    }

    private val detachers = Detachers()

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        source.observe(
            detachers = detachers,
            observer = { sourceValue ->
                val detacher = sourceValue.observe {
                    setValue(value = it)
                }
                setSourceValueDetacher(detacher)
            }
        )
    }

    override fun afterLastDetached() {
        detachers.detach()
        setSourceValueDetacher(value = null)
        // Notifies unconditionally, even if the value is already null.
        setValue(null)
        super.afterLastDetached()
    }

}
