// Stand-in for AppLovin SDK (com.applovin.impl.communicator.MessagingServiceImpl): only the members the app's merged code names; the SDK is absent.
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

public class MessagingServiceImpl {
    public static void c(AppLovinCommunicatorMessage message) {}
}
