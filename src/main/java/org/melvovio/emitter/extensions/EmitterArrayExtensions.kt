package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/*
 * Filters out non-empty arrays
 */
fun <T> Emitter<Array<T>>.filterEmpty(): Emitter<Array<T>> =
    filter { it.isEmpty() }

/*
 * Filters out empty arrays
 */
fun <T> Emitter<Array<T>>.filterNotEmpty(): Emitter<Array<T>> =
    filter { it.isNotEmpty() }

/*
 * Creates emitter that emits Unit
 * each time the parent Emitter emits an empty array
 */
fun <T> Emitter<Array<T>>.callIfEmpty(): Emitter<Unit> =
    callIf { it.isEmpty() }

/*
 * Creates emitter that emits Unit
 * each time the parent Emitter emits non-empty array
 */
fun <T> Emitter<Array<T>>.callIfNotEmpty(): Emitter<Unit> =
    callIf { it.isNotEmpty() }

/*
 * Maps emitter of arrays to Boolean emitter
 * returning True if the latest emit of parent emitter is empty array
 */
fun <T> Emitter<Array<T>>.mapIsEmpty(): Emitter<Boolean> =
    map { it.isEmpty() }.unique()

/*
 * Maps emitter of arrays to Boolean emitter
 * returning True if the latest emit of parent emitter is non-empty array
 */
fun <T> Emitter<Array<T>>.mapIsNotEmpty(): Emitter<Boolean> =
    map { it.isNotEmpty() }.unique()
