// Stand-in for Kotlin runtime (Ref.BooleanRef as the merged code names it) (kotlin.jvm.internal.t_2): only the members the app's merged code names; the SDK is absent.
package kotlin.jvm.internal;

public class t_2 {
    public boolean b;
}
