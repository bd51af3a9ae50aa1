/*
 * Module-internal shortcut that wraps this emitter in a ConvertingEmitter, mapping each value
 * through the converter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal fun <I, O> Emitter<I>.withConverter(
    converter: (I) -> O,
): Emitter<O> = ConvertingEmitter(
    emitter = this,
    converter = converter,
)
