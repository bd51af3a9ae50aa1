package org.melvovio.emitter.extensions

/**
 * ConverterEmitter180Observer and ConverterEmitter180Result are ConverterEmitter179's observer and
 * result under another number.
 */
typealias ConverterEmitter180<R, T> = ConverterEmitter179<R, T>
