package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter

public fun Emitter<Short>.callIfNotNegative(): Emitter<Unit> = object : Emitter<Unit> {
    // The returned function is the source's own, so calling it detaches from the source.
    override fun observe(observer: (Unit) -> Unit): () -> Unit = this@callIfNotNegative.observe {
        if (it >= 0) {
            observer(Unit)
        }
    }
}

public fun Emitter<Short>.callIfNotPositive(): Emitter<Unit> = object : Emitter<Unit> {
    override fun observe(observer: (Unit) -> Unit): () -> Unit = this@callIfNotPositive.observe {
        if (it <= 0) {
            observer(Unit)
        }
    }
}

public fun Emitter<Short>.callIfNotZero(): Emitter<Unit> = object : Emitter<Unit> {
    override fun observe(observer: (Unit) -> Unit): () -> Unit = this@callIfNotZero.observe {
        // Short cannot be compared with an Int literal using ==, so zero is converted to Short
        // first.
        if (it != 0.toShort()) {
            observer(Unit)
        }
    }
}

public fun Emitter<Short>.callIfPositive(): Emitter<Unit> = object : Emitter<Unit> {
    override fun observe(observer: (Unit) -> Unit): () -> Unit = this@callIfPositive.observe {
        if (it > 0) {
            observer(Unit)
        }
    }
}

public fun Emitter<Short>.callIfZero(): Emitter<Unit> = object : Emitter<Unit> {
    override fun observe(observer: (Unit) -> Unit): () -> Unit = this@callIfZero.observe {
        if (it == 0.toShort()) {
            observer(Unit)
        }
    }
}

public fun Emitter<Short>.dec(): Emitter<Short> = object : Emitter<Short> {
    override fun observe(observer: (Short) -> Unit): () -> Unit = this@dec.observe {
        // Short minus Int gives an Int, so the result is narrowed back and wraps at the bottom:
        // -32768 becomes 32767.
        observer((it - 1).toShort())
    }
}
