/*
 * Subscribes upstream with a ConvertedObserver1209 holding the observer and this instance;
 * converter stays internal, so same-module code can read it.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertedEmitter1209<I, O>(
    private val emitter: Emitter<I>,
    internal val converter: (I) -> O
) : Emitter<O>{

    override fun observe(observer: (O) -> Unit): () -> Unit =
        emitter.observe(ConvertedObserver1209(observer, this))

}
