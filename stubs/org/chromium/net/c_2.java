// Stand-in for Cronet (file channel provider) (org.chromium.net.c_2): only the members the app's merged code names; the SDK is absent.
package org.chromium.net;

public interface c_2 {
    java.nio.channels.FileChannel c() throws java.io.IOException;
}
