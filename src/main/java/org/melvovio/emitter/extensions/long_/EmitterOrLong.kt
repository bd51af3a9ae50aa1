/*
 * Derives a Long emitter that bitwise-ORs each source value with a fixed mask, so value 4 with
 * mask 1 emits 5.
 */
@file:JvmMultifileClass
@file:JvmName("EmitterLongWithLongExtensionsKt")

package org.melvovio.emitter.extensions.long_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Declared infix, so callers can write emitter or 1L.
 */
infix fun Emitter<Long>.or(other: Long): Emitter<Long> = EmitterOrLong(this, other)

class EmitterOrLong(
    private val source: Emitter<Long>,
    private val other: Long,
) : Emitter<Long> {

    override fun observe(observer: (Long) -> Unit): Detacher = source.observe { value ->
        observer(value or other)
    }
}
