/*
 * Public entry points that wrap a ShortArray emitter by emptiness, as Unit signals, as filters
 * that pass the array through, or as Boolean mappings.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.unique

fun Emitter<ShortArray>.callIfEmpty(): Emitter<Unit> =
    CallIfEmptyEmitter(this)

fun Emitter<ShortArray>.callIfNotEmpty(): Emitter<Unit> =
    CallIfNotEmptyEmitter(this)

fun Emitter<ShortArray>.filterEmpty(): Emitter<ShortArray> =
    FilterEmptyEmitter(this)

fun Emitter<ShortArray>.filterNotEmpty(): Emitter<ShortArray> =
    FilterNotEmptyEmitter(this)

/**
 * Emits true for each empty array and false otherwise, before unique() is applied.
 */
fun Emitter<ShortArray>.mapIsEmpty(): Emitter<Boolean> =
    MapIsEmptyEmitter(this)
        .unique()

/**
 * Emits true for each array holding at least one element and false for an empty one.
 */
fun Emitter<ShortArray>.mapIsNotEmpty(): Emitter<Boolean> =
    MapIsNotEmptyEmitter(this)
        .unique()
