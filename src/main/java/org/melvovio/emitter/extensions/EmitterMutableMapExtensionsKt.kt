/*
 * Two deprecated mapMutable extensions wrap an Emitter<I> as an Emitter<O>, and each observe call
 * subscribes to the source and forwards converted values. The first one mutates a single
 * caller-supplied instance that is shared by every observer and every emission. The second one
 * hands each value to a CachedSyncronized that belongs to the returned emitter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.base.data.cached.manual.sync.CachedSyncronized
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

// Every emitted value mutates the same result instance, which is then passed to the observer
@Deprecated("Use clear function Emitter<I>.map(converter: I.() -> O): Emitter<O>")
inline fun <I, O> Emitter<I>.mapMutable(
    mutableResult: O,
    crossinline mutateResult: O.(I) -> Unit
): Emitter<O> = object : Emitter<O> {

    // The source's Detacher is returned as is, so detaching ends the subscription to the source.
    override fun observe(observer: (O) -> Unit): Detacher = this@mapMutable.observe { value ->
        mutateResult(mutableResult, value)
        // The same object arrives each time, so any reference the observer keeps also sees later
        // mutations.
        observer(mutableResult)
    }
}

@Deprecated("Use clear function Emitter<I>.map(converter: I.() -> O): Emitter<O>")
inline fun <I, O> Emitter<I>.mapMutable(
    crossinline valueToResult: (I) -> O
): Emitter<O> {
    // One holder is created per mapMutable call and is shared by every observer of the result.
    val result = CachedSyncronized<O>()
    return object : Emitter<O> {

        override fun observe(observer: (O) -> Unit): Detacher = this@mapMutable.observe { value ->
            observer(
                result {
                    valueToResult(value)
                }
            )
        }
    }
}
