/*
 * Wraps an Emitter of byte arrays with the generic filter, map, unique and callIf extensions,
 * passing ByteArray's isEmpty or isNotEmpty as the predicate or mapping.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIf
import org.melvovio.emitter.extensions.filter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.unique

fun Emitter<ByteArray>.filterEmpty() = filter(ByteArray::isEmpty)

fun Emitter<ByteArray>.filterNotEmpty() = filter(ByteArray::isNotEmpty)

/**
 * Only the two Boolean mappings go through unique(); the filter and callIf variants do not.
 */
fun Emitter<ByteArray>.mapIsEmpty() = map(ByteArray::isEmpty).unique()

fun Emitter<ByteArray>.mapIsNotEmpty() = map(ByteArray::isNotEmpty).unique()

fun Emitter<ByteArray>.callIfEmpty() = callIf(ByteArray::isEmpty)

fun Emitter<ByteArray>.callIfNotEmpty() = callIf(ByteArray::isNotEmpty)
