/*
 * Wraps a callback-style getter and makes onChanged public so callers can trigger a re-read.
 */
package org.melvovio.emitter.observing.push

class PushEmitterSimple<T>(
        private val tryGetValue: ((T) -> Unit) -> Unit
) : PushEmitter<T>() {

    public override fun onChanged() =
            super.onChanged()

    override fun tryGetValue(onValue: (T) -> Unit) =
            tryGetValue.invoke(onValue)
}
