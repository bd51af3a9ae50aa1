/*
 * Emits Unit to observers as a payload-free signal; subclasses trigger it through notifyObservers.
 */
package org.melvovio.emitter.observing.push.always.notifier

import org.melvovio.emitter.observing.push.always.AlwaysEmitter

abstract class ActualNotifier : AlwaysEmitter<Unit>() {

    override val value = Unit

    protected open fun notifyObservers() =
        call(Unit)

}
