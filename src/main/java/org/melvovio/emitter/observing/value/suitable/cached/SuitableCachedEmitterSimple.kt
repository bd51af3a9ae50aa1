/*
 * Builds a SuitableCachedEmitter from two functions: one supplies new content and the other judges
 * a cached value. It also makes invalidate and set public as invalidateValue and setValue.
 */
package org.melvovio.emitter.observing.value.suitable.cached

class SuitableCachedEmitterSimple<V : Any, T : Any>(
    private val getNewContent: () -> V,
    private val handleCachedValue: (
        value: V,
        onSuitable: (T) -> Unit,
        onNotSuitable: () -> Unit,
    ) -> Unit,
) : SuitableCachedEmitter<V, T>() {

    override fun getNewContent(): V = getNewContent.invoke()

    override fun handleCachedValue(
        value: V,
        onSuitable: (T) -> Unit,
        onNotSuitable: () -> Unit,
    ) = handleCachedValue.invoke(value, onSuitable, onNotSuitable)

    fun invalidateValue() = invalidate()

    fun setValue(value: V) = set(value)

}
