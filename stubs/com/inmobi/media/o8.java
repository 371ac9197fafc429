// Stand-in for InMobi SDK (com.inmobi.media.o8): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class o8 {
}
