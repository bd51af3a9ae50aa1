/*
 * Always yields a value: tryGetValue reads value and passes it straight on.
 */
package org.melvovio.emitter.observing.push.always

import org.melvovio.emitter.observing.push.PushEmitter

abstract class AlwaysEmitter<T> : PushEmitter<T>() {

    protected abstract val value: T

    final override fun tryGetValue(onValue: (T) -> Unit) =
            onValue(value)
}
