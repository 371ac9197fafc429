// Stand-in for InMobi SDK (com.inmobi.media.l5_2): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class l5_2 {
}
