// Stands in for AndroidX activity ComponentActivity menu host, with only the members that the merged code calls.
package androidx.activity;

public class m_2 {
    public void invalidateMenu() {}
}
