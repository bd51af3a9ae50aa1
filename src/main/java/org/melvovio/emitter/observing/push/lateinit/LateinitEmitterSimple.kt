/*
 * Concrete LateinitEmitter that makes set and setUnique public, so any caller can push values.
 */
package org.melvovio.emitter.observing.push.lateinit

class LateinitEmitterSimple<T>: LateinitEmitter<T>() {

    public override fun set(value: T){
        super.set(value)
    }

    public override fun setUnique(value: T) =
        super.setUnique(value)

}
