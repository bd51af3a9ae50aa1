/*
 * Builds Emitter objects from lambdas or fixed values: create passes each observer to the given
 * lambda and returns the detacher it yields, while simple and single call the observer once,
 * synchronously, inside observe.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.EmitterDetachers

inline fun <T> Emitter.Companion.create(
    crossinline onObserverAttached: ((T) -> Unit) -> () -> Unit
) = object : Emitter<T> {

    override fun observe(observer: (T) -> Unit) = onObserverAttached(observer)

}

inline fun <T> Emitter.Companion.simple(crossinline getter: () -> T) = object : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit {
        // The getter runs on every observe, so each observer gets the current value instead of one
        // captured at creation.
        observer(getter())
        return EmitterDetachers.empty
    }
}

fun <T> T.toEmitter(): Emitter<T> = Emitter.single(this)

fun <T> Emitter.Companion.single(value: T) = object : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit {
        observer(value)
        return EmitterDetachers.empty
    }
}

/**
 * Built on first access and then shared by every alwaysFalse caller; the true and Unit emitters
 * below work the same way.
 */
private val falseEmitter: Emitter<Boolean> by lazy { false.toEmitter() }

val Emitter.Companion.alwaysFalse: Emitter<Boolean>
    get() = falseEmitter

private val trueEmitter: Emitter<Boolean> by lazy { true.toEmitter() }

val Emitter.Companion.alwaysTrue: Emitter<Boolean>
    get() = trueEmitter

private val unitEmitter: Emitter<Unit> by lazy { Unit.toEmitter() }

val Emitter.Companion.alwaysUnit: Emitter<Unit>
    get() = unitEmitter

fun <T : Any> Emitter.Companion.createAlwaysNull(): Emitter<T?> =
    Emitter.single(null)
