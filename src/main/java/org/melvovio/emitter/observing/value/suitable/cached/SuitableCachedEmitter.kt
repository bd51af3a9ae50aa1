/*
 * Keeps the emitter's value in a cache: getValue reads it through a resetable holder whose initial
 * content is built by calling getNewContent. When the subclass reports a handled value as not
 * suitable, the holder is reset before that signal is passed on, so a later read starts from a
 * fresh holder. set puts in a cache that returns the given value, and invalidate resets the
 * holder; each then calls onChanged.
 */
package org.melvovio.emitter.observing.value.suitable.cached

import org.melvovio.base.data.Mutable
import org.melvovio.base.data.Resetable
import org.melvovio.base.data.cached.auto.AutoCachedSync
import org.melvovio.base.data.cached.auto.auto
import org.melvovio.base.data.cached.manual.sync.cached
import org.melvovio.emitter.observing.value.suitable.SuitableEmitter

abstract class SuitableCachedEmitter<V : Any, T : Any> : SuitableEmitter<V, T>() {

    private val valueDelegate: Resetable<Mutable<AutoCachedSync<V>>> = Resetable {
        Mutable(cached<V>().auto(::getNewContent))
    }

    override fun getValue(): V =
        valueDelegate.resetable.mutable()

    protected abstract fun getNewContent(): V

    // Drops the cached value before passing the "not suitable" signal on
    final override fun handleValue(
        value: V,
        onSuitable: (T) -> Unit,
        onNotSuitable: () -> Unit,
    ) = handleCachedValue(
        value = value,
        onSuitable = onSuitable,
        onNotSuitable = {
            clear()
            onNotSuitable()
        },
    )

    protected abstract fun handleCachedValue(
        value: V,
        onSuitable: (T) -> Unit,
        onNotSuitable: () -> Unit,
    )

    private fun clear() {
        valueDelegate.reset()
    }

    protected fun invalidate() {
        clear()
        onChanged()
    }

    protected fun set(value: V) {
        valueDelegate.resetable.mutable = cached<V>().auto {
            value
        }
        onChanged()
    }

}
