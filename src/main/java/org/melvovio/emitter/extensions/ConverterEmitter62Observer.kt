/*
 * Converts each source value synchronously and delivers exactly one result through a wrapper
 * around a local reference to the downstream observer, clearing the reference after delivery
 * returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ConverterEmitter62Observer<T, R>(
    private val observer: (R) -> Unit,
    private val outer: ConverterEmitter62<T, R>,
) : (T) -> Unit {

    override operator fun invoke(value: T): Unit {
        val observerLocal = Ref.ObjectRef<((R) -> Unit)?>()
        observerLocal.element = observer
        ConverterEmitter62Result(observerLocal)(outer.converter(value))
        observerLocal.element = null
    }
}
