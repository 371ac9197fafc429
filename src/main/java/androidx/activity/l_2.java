// Stands in for AndroidX activity pending-runnable executor, with only the members that the merged code calls.
package androidx.activity;

public class l_2 {
    public Runnable c;
}
