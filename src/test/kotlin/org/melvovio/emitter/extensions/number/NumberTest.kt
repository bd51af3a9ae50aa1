/*
 * Checks that the Number emitter conversions narrow like Kotlin's own. 70000 wraps to 112 as a
 * Byte and 4464 as a Short, and 2.75 truncates to 2 as an Int. Each converted emitter adds its
 * single initial value to got, in subscription order.
 */
package org.melvovio.emitter.extensions.number

import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class NumberTest {

    @Test
    fun conversions() {
        val long = ManualEmitter<Number>(70000L)
        val double = ManualEmitter<Number>(2.75)
        val got = ArrayList<Any>()
        listOf(long.toByte(), long.toShort(), long.toInt(), long.toLong(), long.toFloat(), long.toDouble(), double.toInt())
            .forEach { emitter -> emitter.observe { got += it } }
        assertEquals(listOf<Any>(112.toByte(), 4464.toShort(), 70000, 70000L, 70000f, 70000.0, 2), got)
    }
}
