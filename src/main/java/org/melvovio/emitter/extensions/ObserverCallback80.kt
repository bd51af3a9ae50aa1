/*
 * Forwards each result to whatever callback the shared reference cell currently holds, and does
 * nothing while that cell is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

private class ObserverCallback80

    constructor(
        private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>,
    ) : (Any?) -> Unit {
        override fun invoke(result: Any?) {
            observerLocal.element?.invoke(result)
        }
    }
