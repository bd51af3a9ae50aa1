/*
 * Builds a map-then-unique chain over a ManualEmitter, sets some values, detaches and prints what
 * reached the observer.
 */
package org.melvovio.emitter.example

import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.unique
import org.melvovio.emitter.observing.push.always.content.ManualEmitter

/**
 * Sets a ManualEmitter's value through an operator chain and prints what the observer received.
 */
fun main() {
    val source = ManualEmitter(1)
    val received = ArrayList<Int>()
    val detach = source
        .map { it * 10 }
        .unique()
        .observe { received += it }
    source.value = 2
    // The second 2 maps to 20 again and unique drops it, and 3 comes after detach, so the print
    // shows [10, 20].
    source.value = 2
    detach()
    source.value = 3
    println("observer received: $received")
}
