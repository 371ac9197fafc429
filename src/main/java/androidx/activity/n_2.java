// AndroidX activity report-fully-drawn runnable: obfuscated library class as the merged code names it; only the members called.
package androidx.activity;

public class n_2 {
    public static void a(n_2 target) {}
}
