/*
 * Makes notifyObservers public so outside code can trigger a notification.
 */
package org.melvovio.emitter.observing.notifier

class NotifierSimple : Notifier() {

    public override fun notifyObservers() =
            super.notifyObservers()
}
