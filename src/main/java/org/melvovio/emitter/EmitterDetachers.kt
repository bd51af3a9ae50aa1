/*
 * Holds one shared no-op detacher for emitters that never keep an observer.
 */
package org.melvovio.emitter

object EmitterDetachers {

    /**
     * For emitters that keep no observer, so there is nothing to stop.
     */
    val empty: Detacher = {}
}
