// Material timepicker ClockHandView helper: obfuscated library class as the merged code names it; only the members called.
package com.google.android.material.timepicker;

public class e_2 {
    public void m() {}
}
