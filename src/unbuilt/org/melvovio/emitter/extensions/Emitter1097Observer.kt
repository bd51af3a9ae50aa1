package org.melvovio.emitter.extensions

class Emitter1097Observer<I : Any?, O : Any?>(
    private val base: (O) -> Unit,
    private val owner: Emitter1097<I, O>
) : (I) -> Unit {

    override fun invoke(value: I) =
        base(owner.converter(value))

}
