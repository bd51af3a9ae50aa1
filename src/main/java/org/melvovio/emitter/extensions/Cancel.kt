package org.melvovio.emitter.extensions

import org.melvovio.emitter.Detacher

/**
 * What observe returns under the name some operators use: calling it stops the observation.
 */
typealias Cancel = Detacher
