/*
 * Observer that stores each value it is invoked with in a holder from Lateinit.synchronized_,
 * which it exposes only as a read-only PossibleSync.
 */
package org.melvovio.emitter.utils

import org.melvovio.base.data.possible.PossibleSync
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.synchronized_

class CachingObserver<T>: (T) -> Unit {

    private val valueInner = Lateinit.synchronized_<T>()

    val value: PossibleSync<T>
        get() = valueInner

    override fun invoke(newValue: T) =
        valueInner.set(newValue)

}
