// Stands in for AndroidX activity report-fully-drawn runnable, with only the members that the merged code calls.
package androidx.activity;

public class n_2 {
    public static void a(n_2 target) {}
}
