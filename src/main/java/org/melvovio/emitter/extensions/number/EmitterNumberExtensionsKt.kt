/*
 * Adapts an emitter of any Number into an emitter of one primitive type by wrapping its observe
 * call. Each adapter subscribes to the source only when observed, converts each value with the
 * matching Number conversion, and returns the source's own unsubscribe function.
 */
package org.melvovio.emitter.extensions.number

import org.melvovio.emitter.Emitter

/**
 * Narrowing keeps only the low bits, so an Int 300 arrives as 44.
 */
fun Emitter<out Number>.toByte(): Emitter<Byte> = object : Emitter<Byte> {
    override fun observe(observer: (Byte) -> Unit): () -> Unit = this@toByte.observe { value ->
        observer(value.toByte())
    }
}

fun Emitter<out Number>.toShort(): Emitter<Short> = object : Emitter<Short> {
    override fun observe(observer: (Short) -> Unit): () -> Unit = this@toShort.observe { value ->
        observer(value.toShort())
    }
}

/**
 * A Double is truncated toward zero, so 2.9 arrives as 2.
 */
fun Emitter<out Number>.toInt(): Emitter<Int> = object : Emitter<Int> {
    override fun observe(observer: (Int) -> Unit): () -> Unit = this@toInt.observe { value ->
        observer(value.toInt())
    }
}

fun Emitter<out Number>.toLong(): Emitter<Long> = object : Emitter<Long> {
    override fun observe(observer: (Long) -> Unit): () -> Unit = this@toLong.observe { value ->
        observer(value.toLong())
    }
}

fun Emitter<out Number>.toFloat(): Emitter<Float> = object : Emitter<Float> {
    override fun observe(observer: (Float) -> Unit): () -> Unit = this@toFloat.observe { value ->
        observer(value.toFloat())
    }
}

fun Emitter<out Number>.toDouble(): Emitter<Double> = object : Emitter<Double> {
    override fun observe(observer: (Double) -> Unit): () -> Unit = this@toDouble.observe { value ->
        observer(value.toDouble())
    }
}
