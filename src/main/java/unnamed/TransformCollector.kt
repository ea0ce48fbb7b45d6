package unnamed

class TransformCollector : Collector {
    // 0 = Boolean, 1 = Long, 2 = String, 3 = any value read from the incoming Selector by an Upstream key;
    // any other kind forwards values while the Predicate holds
    @JvmField
    val kind: Int
    @JvmField
    val source: Any
    @JvmField
    val downstream: Collector

    constructor(predicate: Predicate, downstream: Collector) {
        // Kind 4 routes every value through the Predicate branch.
        kind = 4
        source = predicate
        this.downstream = downstream
    }

    constructor(downstream: Collector, key: Upstream, kind: Int) {
        this.kind = kind
        this.downstream = downstream
        this.source = key
    }

    override suspend fun collect(value: Any?) {
        when (kind) {
            // Nullable casts let a null read pass through, while a value of another type throws
            // ClassCastException.
            0 -> downstream.collect((value as Selector).get(source as Upstream) as Boolean?)
            1 -> downstream.collect((value as Selector).get(source as Upstream) as Long?)
            2 -> downstream.collect((value as Selector).get(source as Upstream) as String?)
            3 -> downstream.collect((value as Selector).get(source as Upstream))
            else -> {
                // A failed test throws RetryException carrying this collector instead of
                // returning, so the rejected value never reaches downstream.
                if (!(source as Predicate).test(value)) throw RetryException(this)
                downstream.collect(value)
            }
        }
    }
}
