// Stand-in for InMobi SDK (com.inmobi.media.gc): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class gc {
}
