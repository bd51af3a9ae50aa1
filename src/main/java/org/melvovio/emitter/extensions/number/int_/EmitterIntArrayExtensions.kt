/*
 * Adds emptiness checks to IntArray emitters by handing an isEmpty or isNotEmpty predicate to the
 * generic callIf, filter and map operators.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIf
import org.melvovio.emitter.extensions.filter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.unique

fun Emitter<IntArray>.callIfEmpty(): Emitter<Unit> =
    callIf { it.isEmpty() }

fun Emitter<IntArray>.callIfNotEmpty(): Emitter<Unit> =
    callIf { it.isNotEmpty() }

fun Emitter<IntArray>.filterEmpty(): Emitter<IntArray> =
    filter { it.isEmpty() }

fun Emitter<IntArray>.filterNotEmpty(): Emitter<IntArray> =
    filter { it.isNotEmpty() }

/**
 * Unlike the callIf and filter variants, both map-based functions send their Boolean result
 * through unique.
 */
fun Emitter<IntArray>.mapIsEmpty(): Emitter<Boolean> =
    map { it.isEmpty() }
        .unique()

fun Emitter<IntArray>.mapIsNotEmpty(): Emitter<Boolean> =
    map { it.isNotEmpty() }
        .unique()
