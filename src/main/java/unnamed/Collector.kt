/*
 * Suspending sink that receives one untyped value per collect call.
 */
package unnamed

fun interface Collector {
    suspend fun collect(value: Any?)
}
