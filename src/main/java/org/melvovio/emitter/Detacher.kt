/*
 * Names the function that ends a subscription and adds detach(), which only invokes it.
 */
package org.melvovio.emitter

/**
 * Stops the subscription it was returned for.
 */
typealias Detacher = () -> Unit

fun Detacher.detach() = invoke()
