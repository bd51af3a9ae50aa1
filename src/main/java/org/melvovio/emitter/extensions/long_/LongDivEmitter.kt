/*
 * Derives a Long emitter that divides a fixed dividend by each source value, the reverse of
 * EmitterDivLong, so 12 over an emitted 5 gives 2.
 */
@file:JvmMultifileClass
@file:JvmName("EmitterLongWithLongExtensionsKt")

package org.melvovio.emitter.extensions.long_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * The arguments swap here: the emitter goes to the constructor first and the receiver Long second,
 * as self.
 */
operator fun Long.div(other: Emitter<Long>): Emitter<Long> = LongDivEmitter(other, this)

class LongDivEmitter(
    private val source: Emitter<Long>,
    private val self: Long,
) : Emitter<Long> {

    // An emitted 0 throws ArithmeticException inside the source's callback.
    override fun observe(observer: (Long) -> Unit): Detacher = source.observe { value ->
        observer(self / value)
    }
}
