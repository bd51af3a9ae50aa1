/*
 * Maps both directions of a MutableEmitter through a Mapper.
 */
package org.melvovio.emitter.utils.mutable

import org.melvovio.base.data.mapper.Mapper
import org.melvovio.emitter.extensions.map

fun <I, O> MutableEmitter<I>.map(mapper: Mapper<I, O>): MutableEmitter<O> = MutableEmitter(
    emitter = emitter.map(mapper.direct),
    setValue = { newValue -> setValue(mapper.reverse(newValue)) }
)
