/*
 * Derives emitters from a String emitter: each extension builds a new Emitter whose body observes
 * the source and, based on whether each string is empty, forwards Unit, the string itself, or a
 * Boolean.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun Emitter<String>.callIfNotEmpty() = Emitter<Unit> { observer ->
    this.observe { value ->
        if (value.isNotEmpty()) {
            observer(Unit)
        }
    }
}

fun Emitter<String>.callIfEmpty() = Emitter<Unit> { observer ->
    this.observe { value ->
        if (value.isEmpty()) {
            observer(Unit)
        }
    }
}

/**
 * Only empty strings are forwarded; non-empty values are dropped.
 */
fun Emitter<String>.filterEmpty() = Emitter<String> { observer ->
    this.observe { value ->
        if (value.isEmpty()) {
            observer(value)
        }
    }
}

fun Emitter<String>.filterNotEmpty() = Emitter<String> { observer ->
    this.observe { value ->
        if (value.isNotEmpty()) {
            observer(value)
        }
    }
}

/**
 * The Boolean result is chained through unique() rather than emitted directly.
 */
fun Emitter<String>.mapIsEmpty() = Emitter<Boolean> { observer ->
    this.observe { value ->
        observer(value.isEmpty())
    }
}.unique()

fun Emitter<String>.mapIsNotEmpty() = Emitter<Boolean> { observer ->
    this.observe { value ->
        observer(value.isNotEmpty())
    }
}.unique()
