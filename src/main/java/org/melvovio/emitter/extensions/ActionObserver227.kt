package org.melvovio.emitter.extensions

private class ActionObserver227<T, R>(
    private val observer: (R) -> Unit,
    private val action: (T, (R) -> Unit) -> Unit
) : (T) -> Unit {

    override fun invoke(value: T) {
        // A new wrapper per value, so clearing it leaves other emissions untouched.
        val resultObserver = ResultObserver227(observer)
        action(value, resultObserver)
        // Results delivered after the action has returned are dropped
        resultObserver.observer = null
    }

}
