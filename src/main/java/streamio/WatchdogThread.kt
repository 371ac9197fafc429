package streamio

import ads.mediation.HelperUtils

/** The daemon thread that fires timeouts as they pass and ends once the queue stays idle. */
class WatchdogThread(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            try {
                var timedOut: WatchdogTimeout?
                WatchdogTimeout.lock.lock()
                try {
                    timedOut = HelperUtils.awaitNextNode()
                    // The queue stayed empty for the idle timeout: let the next schedule start a new thread.
                    if (timedOut === WatchdogTimeout.head) {
                        WatchdogTimeout.head = null
                        return
                    }
                } finally {
                    WatchdogTimeout.lock.unlock()
                }
                timedOut?.timedOut()
            } catch (ignored: InterruptedException) {
            }
        }
    }
}
