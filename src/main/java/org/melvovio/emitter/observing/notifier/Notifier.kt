/*
 * Signals observers without a payload by passing Unit to call.
 */
package org.melvovio.emitter.observing.notifier

import org.melvovio.emitter.observing.ObservingEmitter

abstract class Notifier : ObservingEmitter<Unit>() {

    protected open fun notifyObservers() =
            call(Unit)
}
