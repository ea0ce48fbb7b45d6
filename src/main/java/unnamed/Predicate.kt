/*
 * Suspending test that decides from one untyped value whether it passes.
 */
package unnamed

fun interface Predicate {
    suspend fun test(value: Any?): Boolean
}
