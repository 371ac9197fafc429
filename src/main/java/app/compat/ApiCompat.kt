package app.compat

import android.app.NotificationChannel
import app.channel.ChannelHelper

object ApiCompat {
    @JvmStatic fun prepareChannel() = ChannelHelper.prepare()

    @JvmStatic fun configureChannel(channel: NotificationChannel) = ChannelHelper.applyName(channel)
}
