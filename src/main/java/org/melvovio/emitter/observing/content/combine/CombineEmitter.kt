package org.melvovio.emitter.observing.content.combine

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.ObservingEmitter
import org.melvovio.emitter.utils.Detachers

/**
 * [ObservingEmitter] with other emits as the dependencies
 * Its [value] depends on values of dependency emitters
 *
 * @see CombineEmitter2 for combining 2 emitters
 * @see CombineEmitter3 for combining 3 emitters
 * @see LineEmitter for combining emitters into the list
 */
abstract class CombineEmitter<T>(

    /**
     * Dependencies (sources) of this emitter
     */
    private val dependencies: Iterable<Emitter<*>>

) : ObservingEmitter<T>() {

    /**
     * Detachers of listeners for dependencies
     */
    private val detachers = Detachers()

    /**
     * True while dependency listeners are being registered
     */
    private var attaching = false

    /**
     * Calls when one of the dependency changed
     * Calls before call [onDependenciesChanged]
     */
    protected open fun onDependencyChanged(position: Int) = Unit

    /**
     * Calls when [value] of this emitter can depend on the dependencies and should be recomputed
     */
    protected open fun onDependenciesChanged() = Unit

    /**
     * Each listener is registered before its dependency's position is reported.
     * onDependenciesChanged runs once, only after every position has been reported, so on first
     * attach subclasses see all positions first.
     */
    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        attaching = true
        dependencies.forEachIndexed { index, dependency ->
            val detacher = dependency.observe {
                if (!attaching) {
                    onDependencyChanged(index)
                    onDependenciesChanged()
                }
            }
            detachers.add(detacher)
            onDependencyChanged(index)
        }
        attaching = false
        onDependenciesChanged()
    }

    /**
     * Dependency listeners are removed before the parent teardown, reversing the attach order.
     */
    override fun afterLastDetached() {
        detachers.detach()
        super.afterLastDetached()
    }

}
