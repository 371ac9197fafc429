// media3 AudioAttributes (API 32 helper): obfuscated library class as the merged code names it; only the members called.
package s0;

import android.media.AudioAttributes;

public class d_2 {
    public static void a(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
