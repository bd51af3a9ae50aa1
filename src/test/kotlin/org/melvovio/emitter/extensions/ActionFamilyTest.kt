/*
 * Checks that all forms of the action operator behave alike, and that doAfter and doAfterNotNull
 * pass on each converted value, starting with the source's current one.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class ActionFamilyTest {

    /**
     * Maps a name to a way of building the operator from a source and a two-argument action, so
     * one test body covers all seven; the plain action form receives its value as receiver.
     */
    private val actionForms: Map<String, (Emitter<Int>, (Int, (Int) -> Unit) -> Unit) -> Emitter<Int>> = mapOf(
        "action" to { source, action -> source.action { onResult -> action(this, onResult) } },
        "actionA" to { source, action -> source.actionA(action) },
        "actionB" to { source, action -> source.actionB(action) },
        "actionC" to { source, action -> source.actionC(action) },
        "actionD" to { source, action -> source.actionD(action) },
        "actionE" to { source, action -> source.actionE(action) },
        "withAction" to { source, action -> source.withAction(action) },
    )

    @Test
    fun actionPassesOnZeroOrSeveralResultsMadeDuringTheCallOnly() {
        actionForms.forEach { (name, form) ->
            val source = ManualEmitter(1)
            var late: (Int) -> Unit = {}
            val received = ArrayList<Int>()
            val detach = form(source) { value, onResult ->
                repeat(value) { onResult(value * 10) }
                late = onResult
            }.observe { received += it }
            source.value = 0
            source.value = 2
            late(99)
            detach()
            source.value = 3
            // Traced: 1 delivered on attach gives one 10, 0 gives nothing, 2 gives 20 twice;
            // late(99), made after its action call ended, and the 3 set after detach add nothing.
            assertEquals(listOf(10, 20, 20), received, name)
        }
    }

    @Test
    fun doAfterFormsPassOnEachConvertedValue() {
        listOf<(Emitter<Int>, (Int) -> String) -> Emitter<String>>(
            { source, converter -> source.doAfter(converter) },
            { source, converter -> source.doAfterNotNull(converter) },
        ).forEach { form ->
            val source = ManualEmitter(1)
            val received = ArrayList<String>()
            form(source) { "#$it" }.observe { received += it }
            source.value = 2
            assertEquals(listOf("#1", "#2"), received)
        }
    }
}
