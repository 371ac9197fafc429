package trace

/** A store of timestamped log lines (a no-op one keeps nothing). */
interface TraceSink {
    fun record(timestamp: Long, message: String)
    fun description(): String?
    fun payload(): ByteArray?
    fun reset()
}
