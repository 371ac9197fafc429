// AndroidX activity ComponentActivity menu host: obfuscated library class as the merged code names it; only the members called.
package androidx.activity;

public class m_2 {
    public void invalidateMenu() {}
}
