/*
 * Records analytics events in memory in tracking order; each event keeps key-value data, where
 * re-adding a key overwrites it.
 */
package analytics

class AnalyticsTracker {

    val events = mutableListOf<AnalyticsEvent>()

    fun create(type: String) = AnalyticsEvent(type)

    fun track(event: AnalyticsEvent) {
        events.add(event)
    }
}

class AnalyticsEvent(val type: String) {

    val data = mutableMapOf<String, String?>()

    fun add(key: String, value: String?) {
        data[key] = value
    }
}
