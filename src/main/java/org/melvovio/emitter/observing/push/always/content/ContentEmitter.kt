/*
 * Keeps a current value that starts from initialValue; only subclasses can assign it, and each
 * assignment then calls onChanged.
 */
package org.melvovio.emitter.observing.push.always.content

import org.melvovio.emitter.observing.push.always.AlwaysEmitter

abstract class ContentEmitter<T>(
    initialValue: T
) : AlwaysEmitter<T>() {

    override var value: T = initialValue
        protected set(value) {
            field = value
            onChanged()
        }

}
