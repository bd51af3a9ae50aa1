/*
 * Suspends the caller until the emitter delivers its first value, then detaches from it and
 * resumes with that value.
 */
@file:JvmName("EmitterWaitExtensionsKt")

package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Deprecated(
    "Are you sure, that this method is indispensable for you? " +
            "Apparently your code logic is not ideomatic, " +
            "if you need this method"
)
suspend inline fun <T> Emitter<T>.wait(): T = suspendCoroutine { continuation ->

    var finished = false

    observeWithEmitterDetacher { value, detacher ->
        if (!finished) {
            finished = true
            detacher()
            continuation.resume(value)
        }
    }

}
