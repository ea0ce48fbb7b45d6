/*
 * Unchecked exception that carries a Collector for the catcher to inspect.
 */
package unnamed

class RetryException(@JvmField val collector: Collector) : RuntimeException()
