/*
 * Derives emitters from Byte emitters by applying an arithmetic or bitwise operation with a
 * constant Byte to every value. Each function returns an anonymous Emitter whose observe
 * subscribes to the source and returns that subscription's Detacher, so the derived emitter holds
 * no state of its own. For each value, onResult is called once, synchronously, and the local
 * observer reference is cleared just after. Functions with the constant on the left subscribe to
 * the right-hand emitter instead.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.base.extensions.number.and
import org.melvovio.base.extensions.number.or
import org.melvovio.base.extensions.number.xor
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Each observe call subscribes to this emitter and hands back its Detacher, so detaching the
 * derived emitter stops the source delivery.
 */
fun Emitter<Byte>.toByte(): Emitter<Byte> = object : Emitter<Byte> {

    override fun observe(observer: (Byte) -> Unit): Detacher =
            this@toByte.observe { value ->
                // The observer is only reachable until the mapped value has been delivered
                var observerLocal: ((Byte) -> Unit)? = observer
                val onResult: (Byte) -> Unit = { observerLocal?.invoke(it) }
                // toByte on a Byte returns the same value, so each value passes through unchanged.
                onResult(value.toByte())
                observerLocal = null
            }

}

operator fun Emitter<Byte>.times(other: Byte): Emitter<Int> = object : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit): Detacher =
            this@times.observe { value ->
                var observerLocal: ((Int) -> Unit)? = observer
                val onResult: (Int) -> Unit = { observerLocal?.invoke(it) }
                // Byte times Byte yields an Int, so the product cannot wrap: 100 * 100 gives
                // 10000.
                onResult(value * other)
                observerLocal = null
            }

}

/**
 * The remainder is an Int and takes the dividend's sign: -7 % 3 gives -1.
 */
operator fun Emitter<Byte>.rem(other: Byte): Emitter<Int> = object : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit): Detacher =
            this@rem.observe { value ->
                var observerLocal: ((Int) -> Unit)? = observer
                val onResult: (Int) -> Unit = { observerLocal?.invoke(it) }
                // With other = 0 this throws ArithmeticException on each delivery, like div.
                onResult(value % other)
                observerLocal = null
            }

}

/**
 * The constant is the left operand and the emitter is subscribed to: 3 times an emitted 5 gives
 * 15.
 */
operator fun Byte.times(other: Emitter<Byte>): Emitter<Int> = object : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit): Detacher =
            other.observe { value ->
                var observerLocal: ((Int) -> Unit)? = observer
                val onResult: (Int) -> Unit = { observerLocal?.invoke(it) }
                onResult(this@times * value)
                observerLocal = null
            }

}

operator fun Byte.rem(other: Emitter<Byte>): Emitter<Int> = object : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit): Detacher =
            other.observe { value ->
                var observerLocal: ((Int) -> Unit)? = observer
                val onResult: (Int) -> Unit = { observerLocal?.invoke(it) }
                // An emitted zero throws ArithmeticException for the same reason as div.
                onResult(this@rem % value)
                observerLocal = null
            }

}

/**
 * The result stays a Byte, unlike times and rem, which widen to Int.
 */
infix fun Emitter<Byte>.xor(other: Byte): Emitter<Byte> = object : Emitter<Byte> {

    override fun observe(observer: (Byte) -> Unit): Detacher =
            this@xor.observe { value ->
                var observerLocal: ((Byte) -> Unit)? = observer
                val onResult: (Byte) -> Unit = { observerLocal?.invoke(it) }
                onResult(value xor other)
                observerLocal = null
            }

}


/**
 * Mirror of the receiver-first xor: the emitter on the right is the one subscribed to.
 */
infix fun Byte.xor(other: Emitter<Byte>): Emitter<Byte> = object : Emitter<Byte> {

    override fun observe(observer: (Byte) -> Unit): Detacher =
            other.observe { value ->
                var observerLocal: ((Byte) -> Unit)? = observer
                val onResult: (Byte) -> Unit = { observerLocal?.invoke(it) }
                onResult(this@xor xor value)
                observerLocal = null
            }

}
