/*
 * Picks the receiver or a placeholder for each Boolean from isNeedUse, then passes the resulting
 * emitter of emitters to collapse.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.empty
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.collapse

fun <T> Emitter<T>.useWhen(
    isNeedUse: Emitter<Boolean>,
    placeholder: Emitter<T> = Emitter.empty(),
): Emitter<T> = isNeedUse
    .map { needUse ->
        if (needUse) {
            this
        } else {
            // Unless a placeholder is given, false selects Emitter.empty().
            placeholder
        }
    }
    .collapse()
