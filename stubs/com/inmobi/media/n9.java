// Stand-in for InMobi SDK (com.inmobi.media.n9): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class n9 {
}
