/*
 * Checks the creating operators: create hands over its observer, simple runs its getter per
 * observer, constants emit once, and flat and flatMap pass on what their action or converter
 * produces.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class CreateAndFlattenTest {

    private fun <T> Emitter<T>.received(): MutableList<T> = ArrayList<T>().also { list -> observe { list += it } }

    @Test
    fun createHandsOverTheObserverAndReturnsItsDetacher() {
        val source = ManualEmitter(1)
        val results = ArrayList<Int>()
        // create's block subscribes to source and its return value becomes the detacher observe
        // returns, so detach() also stops the source subscription.
        val detach = Emitter.create<Int> { observer -> source.observe { observer(it * 10) } }.observe { results += it }
        source.value = 2
        detach()
        source.value = 3
        assertEquals(listOf(10, 20), results)
    }

    @Test
    fun simpleRunsTheGetterForEachObserverAndConstantsEmitOnce() {
        var calls = 0
        val simple = Emitter.simple { ++calls }
        // Each received() call attaches a new observer, so the getter runs again and the second
        // list gets 2.
        assertEquals(listOf(listOf(1), listOf(2)), listOf(simple.received(), simple.received()))
        // Each constant emits its value once on attach; createAlwaysNull emits a single null.
        assertEquals(
            listOf(listOf<Any?>(5), listOf(6), listOf(true), listOf(false), listOf(Unit), listOf(null)),
            listOf(
                Emitter.single(5), 6.toEmitter(), Emitter.alwaysTrue, Emitter.alwaysFalse, Emitter.alwaysUnit,
                Emitter.createAlwaysNull<String>(),
            ).map { it.received() },
        )
    }

    @Test
    fun flatEmitsWhatTheActionHandsOnWhileItRuns() {
        val source = ManualEmitter(2)
        var late: ((Int) -> Unit)? = null
        val results = source.flat<Int, Int> { value, onResult ->
            repeat(value) { onResult(value * 10 + it) }
            late = onResult
        }.received()
        source.value = 0
        late!!(99)
        source.value = 1
        // 2 gives 20 and 21, 0 gives nothing, late(99) after its call ended is dropped, and 1
        // gives 10.
        assertEquals(listOf(20, 21, 10), results)
    }

    @Test
    fun flatMapForwardsEachConvertedValue() {
        val source = ManualEmitter(listOf(1, 2))
        val results = source.flatMap { it.size }.received()
        source.value = listOf(3)
        // [1, 2] has size 2 and [3] has size 1.
        assertEquals(listOf(2, 1), results)
    }
}
