package org.melvovio.emitter.extensions

import org.melvovio.emitter.Detacher

typealias Observer<T> = (T) -> Unit

typealias Dispose = Detacher
