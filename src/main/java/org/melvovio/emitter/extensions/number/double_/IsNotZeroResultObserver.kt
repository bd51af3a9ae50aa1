package org.melvovio.emitter.extensions.number.double_

import kotlin.jvm.internal.Ref

/**
 * Reads the slot on every call, so results silently vanish once the slot is cleared.
 */
internal fun Ref.ObjectRef<((Boolean) -> Unit)?>.IsNotZeroResultObserver(): (Boolean) -> Unit =
    { result -> this.element?.invoke(result) }
