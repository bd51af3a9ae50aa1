/*
 * Each function builds a new Emitter whose block calls observe on the source byte Emitter and
 * hands each value to the downstream observer, either filtered, changed, or turned into a Boolean
 * sign test.
 */
package org.melvovio.emitter.extensions.number.byte_

import kotlin.experimental.inv
import org.melvovio.emitter.Emitter

// Passes through only the values that are zero
fun Emitter<Byte>.filterZero() = Emitter<Byte> { observer ->
    observe { value ->
        if (value == 0.toByte()){
            observer(value)
        }
    }
}

/**
 * Byte plus Int gives an Int, and toByte wraps it back, so 127 becomes -128.
 */
fun Emitter<Byte>.inc() = Emitter<Byte> { observer ->
    observe { value -> observer((value + 1).toByte()) }
}

/**
 * Bitwise complement, so 0 becomes -1 and 5 becomes -6.
 */
fun Emitter<Byte>.inv() = Emitter<Byte> { observer ->
    observe { byte -> observer(byte.inv()) }
}

fun Emitter<Byte>.mapIsNegative() = Emitter<Boolean> { observer ->
    observe { byte ->
        observer(byte < 0)
    }
}

fun Emitter<Byte>.mapIsNotNegative() = Emitter<Boolean> { observer ->
    observe { byte ->
        observer(byte >= 0)
    }
}

/**
 * Emits true for zero as well as for negative values.
 */
fun Emitter<Byte>.mapIsNotPositive() = Emitter<Boolean> { observer ->
    observe { byte ->
        observer(byte <= 0)
    }
}

fun Emitter<Byte>.mapIsNotZero() = Emitter<Boolean> { observer ->
    observe { byte ->
        observer(byte != 0.toByte())
    }
}
