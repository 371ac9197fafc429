// media3 AudioAttributes (API 29 helper): obfuscated library class as the merged code names it; only the members called.
package s0;

import android.media.AudioAttributes;

public class c_2 {
    public static void a(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
