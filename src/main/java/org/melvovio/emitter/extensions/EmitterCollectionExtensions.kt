/*
 * Derives emitters from an emitter of collections, each checking whether every emitted collection
 * is empty and passing on a Unit signal, the collection itself, or a Boolean.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T, C: Collection<T>> Emitter<C>.callIfEmpty() = Emitter.create<Unit> { observer ->
    observe { value ->
        if (value.isEmpty()) observer(Unit)
    }
}

fun <T, C: Collection<T>> Emitter<C>.callIfNotEmpty() = Emitter.create<Unit> { observer ->
    observe { value ->
        if (value.isNotEmpty()) observer(Unit)
    }
}

/**
 * Forwards the collection unchanged only when it is empty, so non-empty values are dropped.
 */
fun <T, C: Collection<T>> Emitter<C>.filterEmpty() = Emitter.create<C> { observer ->
    observe { value ->
        if (value.isEmpty()) observer(value)
    }
}

fun <T, C: Collection<T>> Emitter<C>.filterNotEmpty() = Emitter.create<C> { observer ->
    observe { value ->
        if (value.isNotEmpty()) observer(value)
    }
}

/**
 * Computes a Boolean for every source value, then passes the result through unique().
 */
fun <T, C: Collection<T>> Emitter<C>.mapIsEmpty() = Emitter.create<Boolean> { observer ->
    observe { value ->
        observer(value.isEmpty())
    }
}.unique()

fun <T, C: Collection<T>> Emitter<C>.mapIsNotEmpty() = Emitter.create<Boolean> { observer ->
    observe { value ->
        observer(value.isNotEmpty())
    }
}.unique()
