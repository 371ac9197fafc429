// Stands in for Material timepicker ClockHandView helper, with only the members that the merged code calls.
package com.google.android.material.timepicker;

public class e_2 {
    public void m() {}
}
