/*
 * Checks many kinds of holding emitter against the same contract. An observer that attaches gets
 * the held value, if there is one. A change reaches every observer already attached. An observer
 * that attaches later gets only the latest held value, except for the stream and the plain
 * notifier, which hold nothing. The private check helper fixes the order for each case: attach two
 * observers, assert, run the change, assert both, then attach a late one. Further tests cover
 * setters that return whether they emitted, clear against forceClear, and PropertyEmitter writing
 * through a property reference and through delegation.
 */
package org.melvovio.emitter.observing

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.content.stream.StreamEmitterSimple
import org.melvovio.emitter.observing.notifier.NotifierSimple
import org.melvovio.emitter.observing.push.PushEmitterSimple
import org.melvovio.emitter.observing.push.always.PropertyEmitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import org.melvovio.emitter.observing.push.always.notifier.ActualNotifierSimple
import org.melvovio.emitter.observing.push.lateinit.LateinitEmitterSimple
import org.melvovio.emitter.observing.push.possible.PossibleEmitter
import org.melvovio.emitter.observing.value.ValueEmitterSimple
import org.melvovio.emitter.observing.value.always.actual.ActualEmitterSimple
import org.melvovio.emitter.observing.value.possible.state.StateEmitterSimple
import kotlin.test.Test
import kotlin.test.assertEquals
import org.melvovio.emitter.observing.push.always.AlwaysEmitterSimple as PushAlwaysEmitterSimple
import org.melvovio.emitter.observing.push.possible.PossibleEmitterSimple as PushPossibleEmitterSimple
import org.melvovio.emitter.observing.value.always.AlwaysEmitterSimple as ValueAlwaysEmitterSimple
import org.melvovio.emitter.observing.value.possible.PossibleEmitterSimple as ValuePossibleEmitterSimple

class HoldingEmittersTest {

    /**
     * Two observers see [before] on attach and [after] once [change] runs; a later observer gets
     * the last value only when the emitter [keeps] it.
     */
    private fun <T> check(emitter: Emitter<T>, before: List<T>, after: List<T>, keeps: Boolean = true, change: () -> Unit) {
        // Two observers are attached before the change, so the second list proves that a change
        // fans out to more than the first observer.
        val first = ArrayList<T>()
        val second = ArrayList<T>()
        emitter.observe { first += it }
        emitter.observe { second += it }
        // Only the first list is checked before the change. The after list must therefore begin
        // with whatever attaching delivered, e.g. [1] then [1, 2] for a manual emitter starting at
        // 1.
        assertEquals(before, first)
        change()
        assertEquals(after, first)
        assertEquals(after, second)
        val late = ArrayList<T>()
        emitter.observe { late += it }
        // The late observer attaches after the change. With ManualEmitter(1) set to 2 it must get
        // exactly [2]. With keeps = false (stream, notifier) it must get nothing.
        assertEquals(if (keeps) listOf(after.last()) else emptyList(), late)
    }

    @Test
    fun newObserverGetsCurrentValueAndChangeReachesEveryObserver() {
        val manual = ManualEmitter(1)
        check(manual, listOf(1), listOf(1, 2)) { manual.value = 2 }
        var current = 1
        // The lambda is read again on each emission, so the change updates current before calling
        // onChanged. Otherwise observers would be handed 1 again.
        val pushAlways = PushAlwaysEmitterSimple { current }
        check(pushAlways, listOf(1), listOf(1, 2)) { current = 2; pushAlways.onChanged() }
        var pushed: Int? = null
        // onValue is called only while pushed is non-null, so attaching delivers nothing and
        // before is empty.
        val push = PushEmitterSimple<Int> { onValue -> pushed?.let(onValue) }
        check(push, emptyList(), listOf(2)) { pushed = 2; push.onChanged() }
        val lateinit = LateinitEmitterSimple<Int>()
        check(lateinit, emptyList(), listOf(2)) { lateinit.set(2) }
        val pushPossible = PushPossibleEmitterSimple<Int>()
        check(pushPossible, emptyList(), listOf(2)) { pushPossible.set(2) }
        val state = StateEmitterSimple<Int>()
        check(state, emptyList(), listOf(2)) { state.currentValue = 2 }
        val actual = ActualEmitterSimple(1)
        check(actual, listOf(1), listOf(1, 2)) { actual.currentValue = 2 }
        // The pushAlways case left current at 2, and the value emitter reads it on attach. Without
        // this reset, before would be [2] instead of [1].
        current = 1
        val valueAlways = ValueAlwaysEmitterSimple { current }
        check(valueAlways, listOf(1), listOf(1, 2)) { current = 2; valueAlways.onValueChanged() }
        var possible: Int? = null
        val valuePossible = ValuePossibleEmitterSimple { possible }
        // possible stays 2 after this case, which the value emitter below depends on.
        check(valuePossible, emptyList(), listOf(2)) { possible = 2; valuePossible.onValueChanged() }
        val stream = StreamEmitterSimple<Int>()
        check(stream, emptyList(), listOf(2), keeps = false) { stream.sendValue(2) }
        val notifier = NotifierSimple()
        // The plain notifier sends Unit only on notifyObservers: nothing on attach and nothing to
        // a late observer.
        check(notifier, emptyList(), listOf(Unit), keeps = false) { notifier.notifyObservers() }
        val actualNotifier = ActualNotifierSimple()
        // Unlike NotifierSimple, this notifier also sends Unit on attach, so each observer sees
        // one Unit more and the late one gets a single Unit.
        check(actualNotifier, listOf(Unit), listOf(Unit, Unit)) { actualNotifier.notifyObservers() }
        // The handler is called only for non-null content and turns it into text. Since possible
        // is already 2, attaching delivers "2".
        val value = ValueEmitterSimple<Int?, String>({ possible }) { content, handler -> content?.let { handler("$it") } }
        // The change is empty, so after equals before. The late observer also reads possible = 2
        // and gets "2".
        check(value, listOf("2"), listOf("2")) {}
    }

    @Test
    fun uniqueSetsAndClearSkipWhatIsUnchanged() {
        val lateinit = LateinitEmitterSimple<Int>()
        val lateinitReceived = ArrayList<Int>()
        lateinit.observe { lateinitReceived += it }
        // Each call reports whether it emitted: 1 gives true, the repeated 1 gives false, 2 gives
        // true. The observer attached while the emitter was empty, so it receives only the two
        // emitted values.
        assertEquals(listOf(true, false, true), listOf(1, 1, 2).map(lateinit::setUnique))
        assertEquals(listOf(1, 2), lateinitReceived)

        val possible = PushPossibleEmitterSimple<Int>()
        val possibleReceived = ArrayList<Int>()
        possible.observe { possibleReceived += it }
        assertEquals(listOf(true, false, true), listOf(1, 1, 2).map(possible::setUnique))
        assertEquals(listOf(1, 2), possibleReceived)

        val state = StateEmitterSimple<Int>()
        val stateReceived = ArrayList<Int>()
        state.observe { stateReceived += it }
        // The first update to 1 emits and returns true; the repeat returns false.
        assertEquals(listOf(true, false), listOf(1, 1).map(state::updateValueIfChanged))
        // The first clear empties the emitter and returns true. The second finds it already empty
        // and returns false.
        assertEquals(listOf(true, false), listOf(state.clearValue(), state.clearValue()))
        // Neither clear reached the observer, so only the single set value was received.
        assertEquals(listOf(1), stateReceived)

        val actual = ActualEmitterSimple(1)
        val actualReceived = ArrayList<Int>()
        actual.observe { actualReceived += it }
        // The emitter already holds 1, so updating to 1 returns false. The received 1 comes from
        // attaching, and 2 from the update.
        assertEquals(listOf(false, true), listOf(1, 2).map(actual::updateValueIfChanged))
        assertEquals(listOf(1, 2), actualReceived)
    }

    @Test
    fun clearIsSilentWhenEmptyWhileForceClearNotifies() {
        // The anonymous subclass counts onChanged calls and still calls super, so the normal
        // notification path keeps running.
        val emitter = object : PossibleEmitter<Int>() {
            var changes = 0
            override fun onChanged() {
                changes++
                super.onChanged()
            }
            fun clearBoth() {
                clear()
                forceClear()
            }
        }
        emitter.clearBoth()
        // clear runs first on an emitter that was never set, so the single counted change must
        // come from forceClear.
        assertEquals(1, emitter.changes)
    }

    /**
     * A member property, so ::stored is a mutable property reference that PropertyEmitter can both
     * read and write.
     */
    private var stored = 1

    @Test
    fun propertyEmitterSetWritesThePropertyAndNotifiesAlsoThroughBy() {
        val emitter = PropertyEmitter(::stored)
        val received = ArrayList<Int>()
        emitter.observe { received += it }
        emitter.set(2)
        // A local delegated property: assigning to it goes through the emitter's delegate
        // operators, so the write lands in stored and is sent to observers.
        var delegated by emitter
        delegated = 3
        assertEquals(3, stored)
        // 1 comes from attaching while stored was 1, 2 from set, and 3 from the delegated
        // assignment.
        assertEquals(listOf(1, 2, 3), received)
    }
}
