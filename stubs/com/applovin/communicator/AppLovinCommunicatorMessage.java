// Stand-in for AppLovin SDK (com.applovin.communicator.AppLovinCommunicatorMessage): only the members the app's merged code names; the SDK is absent.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
