/*
 * Derives emitters from an emitter of nullable values. Two of them send Unit only for null values
 * or only for non-null values. The other two send whether each value is null as a Boolean, then
 * pass it through unique().
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T : Any> Emitter<T?>.callIfNull(): Emitter<Unit> =
    Emitter<Unit> { requester ->
        observe { value ->
            value ?: run { requester(Unit) }
        }
    }

fun <T : Any> Emitter<T?>.callIfNotNull(): Emitter<Unit> =
    Emitter<Unit> { requester ->
        observe { value ->
            value?.let { requester(Unit) }
        }
    }

fun <T : Any> Emitter<T?>.mapIsNull(): Emitter<Boolean> =
    Emitter<Boolean> { requester ->
        observe { value ->
            requester(value == null)
        }
    }
        .unique()

fun <T : Any> Emitter<T?>.mapIsNotNull(): Emitter<Boolean> =
    Emitter<Boolean> { requester ->
        observe { value ->
            requester(value != null)
        }
    }
        .unique()
