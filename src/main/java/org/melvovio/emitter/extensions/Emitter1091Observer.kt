/*
 * Applies the owner's converter to each incoming value, then passes the result to base.
 */
package org.melvovio.emitter.extensions

class Emitter1091Observer(
    private val base: (Any?) -> Unit,
    private val owner: Emitter1091
) : (Any?) -> Unit {

    override fun invoke(value: Any?) =
        base(owner.converter(value))

}
