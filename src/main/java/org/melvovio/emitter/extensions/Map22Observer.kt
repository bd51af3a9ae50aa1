package org.melvovio.emitter.extensions

/**
 * Обертка над целевым наблюдателем, которая применяет преобразование к полученным значениям
 * перед передачей в целевой наблюдатель.
 *
 * @param observer целевой наблюдатель, который получит преобразованные значения
 */
class Map22Observer(
    private val observer: (Any?) -> Unit,
    private val owner: Map22
): (Any?) -> Unit {

    override fun invoke(value: Any?) {
        var observerLocal: ((Any?) -> Unit)? = observer
        val onResult: (Any?)  -> Unit = { result -> observerLocal?.invoke(result) }

        // converter is read from owner on every invocation, not captured at construction. A null
        // result is still passed on.
        onResult(owner.converter(value))

        observerLocal = null
    }
}
