/*
 * Makes notifyObservers public so any holder can fire the notification.
 */
package org.melvovio.emitter.observing.push.always.notifier

class ActualNotifierSimple : ActualNotifier() {

    public override fun notifyObservers() =
        super.notifyObservers()

}
