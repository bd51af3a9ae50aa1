/*
 * Derives a Long emitter that ORs a fixed Long with each source value; because OR commutes, it
 * emits the same values as EmitterOrLong.
 */
@file:JvmMultifileClass
@file:JvmName("EmitterLongWithLongExtensionsKt")

package org.melvovio.emitter.extensions.long_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

infix fun Long.or(other: Emitter<Long>): Emitter<Long> = LongOrEmitter(other, this)

class LongOrEmitter(
    private val source: Emitter<Long>,
    private val self: Long,
) : Emitter<Long> {

    override fun observe(observer: (Long) -> Unit): Detacher = source.observe { value ->
        observer(self or value)
    }
}
