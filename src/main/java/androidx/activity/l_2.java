// AndroidX activity pending-runnable executor: obfuscated library class as the merged code names it; only the members called.
package androidx.activity;

public class l_2 {
    public Runnable c;
}
