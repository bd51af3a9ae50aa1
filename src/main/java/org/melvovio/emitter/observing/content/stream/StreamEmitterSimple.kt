package org.melvovio.emitter.observing.content.stream

/**
 * Emitter, which provides (method sendValue) ability to send some value to all observers and do nothing else (does not store a value)
 */
class StreamEmitterSimple<T : Any>: StreamEmitter<T>() {

    /**
     * Exposes protected send; the value exists only while observers run.
     */
    fun sendValue(value: T) = super.send(value)

}
