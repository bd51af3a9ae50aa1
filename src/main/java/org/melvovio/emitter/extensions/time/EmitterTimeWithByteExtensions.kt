package org.melvovio.emitter.extensions.time

import org.melvovio.base.data.time.Time
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Time::rem is passed as the combinator, so its parameter order matches (time, byte).
 */
operator fun Emitter<Time>.rem(other: Emitter<Byte>): Emitter<Time> =
    combineWith(
        other = other,
        combinator = Time::rem,
    )

operator fun Emitter<Time>.rem(other: Byte): Emitter<Time> = map { it % other }

operator fun Time.rem(other: Emitter<Byte>): Emitter<Time> = other.map { this % it }
