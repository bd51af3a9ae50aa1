/*
 * Derives a Long emitter that subtracts each source value from a fixed Long, the reverse of
 * EmitterMinusLong, so 10 minus an emitted 3 gives 7.
 */
@file:JvmMultifileClass
@file:JvmName("EmitterLongWithLongExtensionsKt")

package org.melvovio.emitter.extensions.long_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * The receiver becomes self and the emitter becomes source, which matches the constructor's
 * parameter order.
 */
operator fun Long.minus(other: Emitter<Long>): Emitter<Long> = LongMinusEmitter(other, this)

class LongMinusEmitter(
    private val source: Emitter<Long>,
    private val self: Long,
) : Emitter<Long> {

    override fun observe(observer: (Long) -> Unit): Detacher = source.observe { value ->
        observer(self - value)
    }
}
