/*
 * Checks that TransformCollector casts keyed values per kind and that its predicate form stops
 * with RetryException.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlin.test.*

class TransformCollectorTest {
    val out = mutableListOf<Any?>()
    val key = object : Upstream {}

    fun read(kind: Int, value: Any?) = runBlocking {
        // The Selector returns the value only for the identical key and returns 0 for any other
        // key.
        TransformCollector({ out += it }, key, kind).collect(Selector { if (it === key) value else 0 })
    }

    @Test
    fun readsByKey() {
        listOf(true, 5L, "s", 'c').forEachIndexed { kind, value -> read(kind, value); read(kind, null) }
        assertEquals(listOf<Any?>(true, null, 5L, null, "s", null, 'c', null), out)
        // Kinds 0 to 2 expect Boolean, Long and String, so a Char fails the cast.
        for (kind in 0..2) assertFailsWith<ClassCastException> { read(kind, 'c') }
        // Failed casts forward nothing, so the list still holds eight entries.
        assertEquals(8, out.size)
    }

    @Test
    fun forwardsWhilePredicateHolds() {
        val collector = TransformCollector(Predicate { it != 0 }, { out += it })
        val e = assertFailsWith<RetryException> { runBlocking { listOf(2, 1, 0, 3).forEach { collector.collect(it) } } }
        assertSame(collector, e.collector)
        assertEquals(listOf<Any?>(2, 1), out)
    }
}
