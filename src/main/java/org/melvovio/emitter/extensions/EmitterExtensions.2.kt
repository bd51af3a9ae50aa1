/*
 * Builds chainable operators by wrapping the receiver in a new emitter, and the receiver is only
 * observed once observe is called on the result. For example, filter { it > 0 }.map { it * 2 }
 * passes 3 on as 6 and drops -2.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <I, O> Emitter<I>.wrap(
    action: (
        value: I,
        onResult: (result: O) -> Unit,
    ) -> Unit,
): Emitter<O> = WrapEmitter(
    source = this,
    action = action,
)


fun <I, O> Emitter<I>.map(
    converter: (
        value: I,
    ) -> O,
): Emitter<O> = MapEmitter(
    source = this,
    converter = converter,
)

fun <I, O> Emitter<I>.mapNotNull(
    converter: (
        value: I,
    ) -> O?,
): Emitter<O> = MapNotNullEmitter(
    source = this,
    converter = converter,
)

fun <T> Emitter<T>.filter(
    predicate: (T) -> Boolean,
): Emitter<T> = FilterEmitter(
    source = this,
    predicate = predicate,
)

fun <T> Emitter<T>.mapToString(): Emitter<String> = MapToStringEmitter(
    source = this,
)

fun <T : Any> Emitter<T?>.filterNotNull(): Emitter<T> = FilterNotNullEmitter(
    source = this,
)

/**
 * The out projection allows a predicate on a supertype, for example a (Number) -> Boolean on an
 * Emitter<Int>.
 */
fun <T> Emitter<out T>.callIf(
    predicate: (value: T) -> Boolean,
): Emitter<Unit> = CallIfEmitter(
    source = this,
    predicate = predicate,
)
