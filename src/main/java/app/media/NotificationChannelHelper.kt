/*
 * Static wrappers that forward notification channel creation and setup to ChannelHelper, for
 * callers that use this object's names.
 */
package app.media

import android.app.NotificationChannel
import app.channel.ChannelHelper

object NotificationChannelHelper {
    /** The daily notification channel ("DailyNotifyChannel"). */
    @JvmStatic fun createChannel(): NotificationChannel = ChannelHelper.newChannel(ChannelHelper.DAILY_CHANNEL)
    @JvmStatic fun newChannel(id: String): NotificationChannel = ChannelHelper.newChannel(id)
    /**
     * Each configure call passes the channel to the matching ChannelHelper apply method and
     * returns whatever that returns.
     */
    @JvmStatic fun configureName(channel: NotificationChannel) = ChannelHelper.applyName(channel)
    @JvmStatic fun configureDescription(channel: NotificationChannel) = ChannelHelper.applyDescription(channel)
    @JvmStatic fun configureLights(channel: NotificationChannel) = ChannelHelper.applyLights(channel)
    @JvmStatic fun configureVibration(channel: NotificationChannel) = ChannelHelper.applyVibration(channel)
    @JvmStatic fun configureBadge(channel: NotificationChannel) = ChannelHelper.applyBadge(channel)
    /**
     * setupChannel, configureChannel and completeChannel call the same ChannelHelper methods as
     * configureLights, configureVibration and configureBadge respectively.
     */
    @JvmStatic fun setupChannel(channel: NotificationChannel) = ChannelHelper.applyLights(channel)
    @JvmStatic fun configureChannel(channel: NotificationChannel) = ChannelHelper.applyVibration(channel)
    @JvmStatic fun completeChannel(channel: NotificationChannel) = ChannelHelper.applyBadge(channel)
}
