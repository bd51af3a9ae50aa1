package org.melvovio.emitter.extensions.time

import org.melvovio.base.data.time.Time
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class TimeExtensionsTest {

    private fun <T> Emitter<T>.values(): List<T> = ArrayList<T>().also { list -> observe { list += it } }

    @Test
    fun numbersAreReadAsCountsOfTheirUnit() {
        assertEquals(listOf(Time.second), ManualEmitter(1).asSeconds().values())
        assertEquals(ManualEmitter(1500).asNanoseconds().values(), ManualEmitter(1.5).asMicroseconds().values())
        assertEquals(ManualEmitter(1500).asMicroseconds().values(), ManualEmitter(1.5).asMilliseconds().values())
        assertEquals(ManualEmitter(100).asMilliseconds().values(), ManualEmitter(0.1f).asSeconds().values())
        assertEquals(ManualEmitter(90).asSeconds().values(), ManualEmitter(1.5).asMinutes().values())
        assertEquals(ManualEmitter(90).asMinutes().values(), ManualEmitter(1.5f).asHours().values())
        assertEquals(ManualEmitter(36L).asHours().values(), ManualEmitter(1.5).asDays().values())
    }
}
