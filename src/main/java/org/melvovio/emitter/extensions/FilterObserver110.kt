package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.base.extensions.it

/**
 * Observer for [FilterEmitter110]. On each emission it calls
 * [FilterEmitter110.predicate] with the value and, when it returns `true`,
 * passes [Unit] to [observer] through a [FilterResultObserver110].
 */
internal class FilterObserver110<T : Any>(
    private val observer: (Unit) -> Unit,
    private val emitter: FilterEmitter110<T>,
) : (T) -> Unit {

    override fun invoke(
        value: T,
    ) {

        // Fresh slot per value. An exception from the predicate propagates to the upstream emitter
        // and skips the reset below.
        val observerLocal = Ref.ObjectRef<((Unit) -> Unit)?>()
        observerLocal.element = observer
        val onResult = FilterResultObserver110(
            observerLocal = observerLocal,
        )

        // The slot is still set here, so a passing check gives [observer] exactly one Unit for
        // this value.
        if (emitter.predicate(value).let(::it)) {
            onResult.invoke(Unit)
        }

        // onResult does nothing once the slot is cleared
        observerLocal.element = null
    }
}
