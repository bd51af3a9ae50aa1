/*
 * Checks that the many mapping forms give the same converted values and stop on detach.
 * Asynchronous forms keep only results sent during the action call, mapNotNull drops nulls, and
 * wrapConverter1…7 spread nested Pair2 values into parameters in order.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import kotlin.test.Test
import kotlin.test.assertEquals

class MapFamilyTest {

    @Test
    fun eachFormPassesEverySourceValueConvertedUntilDetached() {
        val source = ManualEmitter(1)
        val double: (Int) -> Int = { it * 2 }
        val mapped: List<Emitter<Any?>> = listOf(
            source.map(double), source.lazyMap(double), source.mapOption(double),
            source.mapResult(double), source.mapToOption(double), source.mapIfNotNull(double),
            source.convertWrap(double), source.withConverter(double),
            source.converterF(double), source.converterG(double), source.converterH(double),
            source.mapValue { value, onResult: (Int) -> Unit -> onResult(value * 2) },
            source.wrap { value, onResult: (Int) -> Unit -> onResult(value * 2) },
        )
        val received = mapped.map { ArrayList<Any?>() }
        val detachers = mapped.mapIndexed { i, emitter -> emitter.observe { received[i] += it } }
        val strings = ArrayList<String>()
        source.mapToString().observe { strings += it }
        source.value = 5
        detachers.forEach { it() }
        source.value = 7
        // Each form gets 2 from 1 on attach and 10 from 5; the 7 set after detaching reaches none
        // of them.
        received.forEach { assertEquals(listOf<Any?>(2, 10), it) }
        // mapToString is never detached, so it also receives "7".
        assertEquals(listOf("1", "5", "7"), strings)
    }

    @Test
    fun asyncFormsPassEveryResultSentDuringTheActionAndDropLaterOnes() {
        val source = ManualEmitter(3L)
        var late: ((Long) -> Unit)? = null
        val action = { value: Long, onResult: (Long) -> Unit ->
            onResult(value)
            onResult(-value)
            late = onResult
        }
        for (emitter in listOf(source.mapAsync(action), source.wrap(action))) {
            val received = ArrayList<Long>()
            emitter.observe { received += it }
            // late holds the callback from the action run during observe, which sent 3 and -3;
            // calling it after that run adds nothing.
            late!!(99L)
            assertEquals(listOf(3L, -3L), received)
        }
    }

    @Test
    fun mapNotNullDropsValuesThatConvertToNull() {
        val source = ManualEmitter(1)
        val received = ArrayList<Int>()
        source.mapNotNull { if (it > 1) it * 10 else null }.observe { received += it }
        source.value = 2
        // 1 converts to null and is dropped, so only 20 from 2 arrives.
        assertEquals(listOf(20), received)
    }

    @Test
    fun wrapConvertersSpreadNestedPairsInOrder() {
        val one = Emitter.single(1)
        val two = Emitter.single(Pair2(1, 2))
        val three = Emitter.single(Pair2(Pair2(1, 2), 3))
        // Each level wraps the previous pair as first, so four holds Pair2(Pair2(Pair2(1, 2), 3),
        // 4).
        val four = Emitter.single(Pair2(three.first(), 4))
        val five = Emitter.single(Pair2(four.first(), 5))
        val six = Emitter.single(Pair2(five.first(), 6))
        val seven = Emitter.single(Pair2(six.first(), 7))
        val results = listOf(
            one.wrapConverter1 { a -> "$a" },
            two.wrapConverter2 { a, b -> "$a$b" },
            three.wrapConverter3 { a, b, c -> "$a$b$c" },
            four.wrapConverter4 { a, b, c, d -> "$a$b$c$d" },
            five.wrapConverter5 { a, b, c, d, e -> "$a$b$c$d$e" },
            six.wrapConverter6 { a, b, c, d, e, f -> "$a$b$c$d$e$f" },
            seven.wrapConverter7 { a, b, c, d, e, f, g -> "$a$b$c$d$e$f$g" },
        ).map { it.first() }
        assertEquals(listOf("1", "12", "123", "1234", "12345", "123456", "1234567"), results)
    }

    private fun <T> Emitter<T>.first(): T {
        var first: T? = null
        // Takes the value delivered during attach and invokes the returned detacher right away; if
        // nothing was delivered the cast returns null.
        observe { first = it }()
        @Suppress("UNCHECKED_CAST")
        return first as T
    }
}
