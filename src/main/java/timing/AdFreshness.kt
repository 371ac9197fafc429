package timing

/** A cached full-screen or native ad may be shown for one hour after it loaded. */
object AdFreshness {
    @JvmStatic fun isFresh(loadTime: Long): Boolean = System.currentTimeMillis() - loadTime < 3_600_000L
}
