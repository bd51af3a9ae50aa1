/*
 * Makes ContentEmitter's value publicly readable and writable; the setter only delegates to the
 * parent, so an equal value set again still reaches observers.
 */
package org.melvovio.emitter.observing.push.always.content

/**
 * ContentEmitter whose value anyone may read and set; each set notifies the observers.
 */
class ManualEmitter<T>(
    initialValue: T
) : ContentEmitter<T>(initialValue) {

    public override var value: T
        get() = super.value
        set(value) {
            super.value = value
        }
}
