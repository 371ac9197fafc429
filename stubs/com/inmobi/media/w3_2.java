// Stand-in for InMobi SDK (com.inmobi.media.w3_2): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

import android.content.Context;
import android.view.WindowInsets;
import java.util.Map;

public class w3_2 {
    public static void a(Map<?, ?> values, Context context) {}
    public static void a(WindowInsets insets, Context context) {}
    public static void a(Integer value, Context context) {}
}
