/*
 * Gives Java callers a static prepare that hands on to app.channel.ChannelHelper.
 */
package channels

object ChannelHelper {
    @JvmStatic fun prepare() = app.channel.ChannelHelper.prepare()
}
