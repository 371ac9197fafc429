// Stand-in for firebase-sessions' SessionEvent (not served): the app-quality session event that is logged.
package B5

class q_2(@JvmField val eventType: Int, @JvmField val sessionId: String) {
    override fun toString(): String = "{\"event_type\":$eventType,\"session_id\":\"$sessionId\"}"
}
