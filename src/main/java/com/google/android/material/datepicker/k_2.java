// Material date picker: obfuscated library class as the merged code names it; only the members called.
package com.google.android.material.datepicker;

public class k_2<S> {
    public void c() {}
}
