/*
 * Pulls a value through tryGetValue, which may skip calling onValue; onChanged passes whatever it
 * obtains to call.
 */
package org.melvovio.emitter.observing.push

import org.melvovio.emitter.observing.ObservingEmitter

abstract class PushEmitter<T> : ObservingEmitter<T>() {

    companion object {

        fun <T> create(tryGetValue: ((T) -> Unit) -> Unit) = object : PushEmitter<T>() {

            override fun tryGetValue(onValue: (T) -> Unit) =
                    tryGetValue.invoke(onValue)
        }
    }

    protected abstract fun tryGetValue(onValue: (T) -> Unit)

    protected open fun onChanged() = tryGetValue {
        call(it)
    }

    override fun onAttached(observer: (T) -> Unit) {
        super.onAttached(observer)
        // Gives the current value to just this new observer, if tryGetValue produces one.
        tryGetValue(observer)
    }
}
