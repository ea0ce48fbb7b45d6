/*
 * Looks up an untyped value for a given Upstream key.
 */
package unnamed

fun interface Selector {
    fun get(key: Upstream): Any?
}
