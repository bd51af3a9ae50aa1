/*
 * Collects detachers and runs every one on detach, then empties the list so each runs once per
 * add.
 */
package org.melvovio.emitter.utils

import java.util.LinkedList

class EmitterDetachers {

    private val detachers = LinkedList<() -> Unit>()

    fun add(detacher: () -> Unit) {
        detachers += detacher
    }

    fun detach() {
        synchronized(detachers) {
            for (detacher in detachers) {
                detacher()
            }
            detachers.clear()
        }
    }

}
