package org.melvovio.emitter.extensions

internal class Emitter1097Observer<I : Any, O : Any>(
    private val base: (O) -> Unit,
    private val owner: WrappedEmitter1097<I, O>
) : (I) -> Unit {

    override fun invoke(value: I) =
        base(owner.converter(value))

}
