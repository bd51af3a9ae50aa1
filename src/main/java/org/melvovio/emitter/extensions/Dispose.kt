package org.melvovio.emitter.extensions

import org.melvovio.emitter.Detacher

/**
 * The detacher under the name some operators use for it.
 */
typealias Dispose = Detacher
