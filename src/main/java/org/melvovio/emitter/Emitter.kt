/*
 * Declares the single-method source type that every emitter and operator here builds on.
 */
package org.melvovio.emitter

/**
 * Source of values: observe attaches an observer and returns the detacher that stops it.
 * Operators are extensions on Emitter and Emitter.Companion.
 */
fun interface Emitter<out T> {

    infix fun observe(observer: (T) -> Unit): Detacher

    /**
     * Empty, so that factories such as Emitter.create, Emitter.single and Emitter.empty can be
     * written as extensions on it.
     */
    companion object
}
