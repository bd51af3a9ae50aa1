/*
 * Reads value from the supplied function on each access and makes onChanged public.
 */
package org.melvovio.emitter.observing.push.always

class AlwaysEmitterSimple<T>(
        private val getValue: () -> T
) : AlwaysEmitter<T>() {

    override val value: T
        get() = getValue()

    public override fun onChanged() =
            super.onChanged()
}
