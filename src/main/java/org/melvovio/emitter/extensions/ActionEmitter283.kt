/*
 * Builds an ActionEmitter that routes each upstream value through the given action.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T : Any?> Emitter<T>.withAction(
    action: (T, (T) -> Unit) -> Unit,
): Emitter<T> = ActionEmitter(
    emitter = this,
    action = action,
)
