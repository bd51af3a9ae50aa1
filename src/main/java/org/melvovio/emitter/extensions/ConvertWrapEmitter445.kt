/*
 * Adds a convertWrap extension that builds a ConvertWrapEmitter from this emitter and a converter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T, R> Emitter<T>.convertWrap(
    converter: (T) -> R
): Emitter<R> = ConvertWrapEmitter(
    emitter = this,
    converter = converter
)
