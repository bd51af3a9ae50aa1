/*
 * Derives a Long emitter that subtracts a fixed Long from each source value, so 10 minus 3 emits
 * 7, and overflow wraps without error.
 */
@file:JvmMultifileClass
@file:JvmName("EmitterLongWithLongExtensionsKt")

package org.melvovio.emitter.extensions.long_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

operator fun Emitter<Long>.minus(other: Long): Emitter<Long> = EmitterMinusLong(this, other)

class EmitterMinusLong(
    private val source: Emitter<Long>,
    private val other: Long,
) : Emitter<Long> {

    // The source's own Detacher is returned, so detaching it stops the source from calling this
    // mapping observer.
    override fun observe(observer: (Long) -> Unit): Detacher = source.observe { value ->
        observer(value - other)
    }
}
