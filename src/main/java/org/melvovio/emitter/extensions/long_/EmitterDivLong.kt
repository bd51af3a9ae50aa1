/*
 * Derives a Long emitter that divides each source value by a fixed divisor and truncates toward
 * zero, so with divisor 2, 7 gives 3 and -7 gives -3.
 */
@file:JvmMultifileClass
@file:JvmName("EmitterLongWithLongExtensionsKt")

package org.melvovio.emitter.extensions.long_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

operator fun Emitter<Long>.div(other: Long): Emitter<Long> = EmitterDivLong(this, other)

class EmitterDivLong(
    private val source: Emitter<Long>,
    private val other: Long,
) : Emitter<Long> {

    // A zero divisor throws ArithmeticException inside the source's callback for every emitted
    // value.
    override fun observe(observer: (Long) -> Unit): Detacher = source.observe { value ->
        observer(value / other)
    }
}
