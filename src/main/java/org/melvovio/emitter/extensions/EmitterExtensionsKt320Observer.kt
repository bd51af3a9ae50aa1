/*
 * A callable that applies outer's converter to each value and forwards the result to observer.
 */
package org.melvovio.emitter.extensions

class EmitterExtensionsKt320Observer(
    internal val observer: Function1<Any?, Unit>,
    internal val outer: EmitterExtensionsKt313,
) : Function1<Any?, Unit> {

    override fun invoke(
        it: Any?,
    ) {
        observer(outer.converter(it))
    }
}
