// Stands in for a Material date picker class, with only the members that the merged code calls.
package com.google.android.material.datepicker;

public class k_2<S> {
    public void c() {}
}
