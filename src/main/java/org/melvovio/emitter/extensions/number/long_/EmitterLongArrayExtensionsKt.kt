/*
 * Extension functions on Emitter<LongArray> that pass LongArray::isEmpty or LongArray::isNotEmpty
 * to the generic callIf, filter and map operators. The two map variants also chain unique onto
 * their Boolean result.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIf
import org.melvovio.emitter.extensions.filter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.unique

/**
 * The result type is Emitter<Unit>, so anything downstream gets no array contents from it.
 */
fun Emitter<LongArray>.callIfEmpty(): Emitter<Unit> =
    callIf(LongArray::isEmpty)

fun Emitter<LongArray>.callIfNotEmpty(): Emitter<Unit> =
    callIf(LongArray::isNotEmpty)

fun Emitter<LongArray>.filterEmpty(): Emitter<LongArray> =
    filter(LongArray::isEmpty)

fun Emitter<LongArray>.filterNotEmpty(): Emitter<LongArray> =
    filter(LongArray::isNotEmpty)

fun Emitter<LongArray>.mapIsEmpty(): Emitter<Boolean> =
    map(LongArray::isEmpty).unique()

fun Emitter<LongArray>.mapIsNotEmpty(): Emitter<Boolean> =
    map(LongArray::isNotEmpty).unique()
