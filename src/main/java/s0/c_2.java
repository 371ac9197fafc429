// Stands in for media3 AudioAttributes (API 29 helper), with only the members that the merged code calls.
package s0;

import android.media.AudioAttributes;

public class c_2 {
    public static void a(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
