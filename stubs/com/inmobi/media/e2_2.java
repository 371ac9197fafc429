// Stand-in for InMobi SDK (com.inmobi.media.e2_2): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class e2_2 {
}
