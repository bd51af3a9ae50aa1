/*
 * Runs action on each source value; only results it reports before returning reach the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter656<T: Any?, R: Any?>(
        private val source: Emitter<T>,
        private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = source
            .observe(ActionEmitter656Observer(observer, action))

}
